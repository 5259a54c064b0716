package kicker.game.core

import skip.foundation.UUID
import skip.lib.Identifiable

/**
 * An event shown to the manager: title, description, kind and an optional order. Each event gets a
 * fresh id, so two events with equal fields still have distinct ids.
 */
internal class GameEvent(val title: String, val description: String, val eventType: EventType, val order: Int?) : Identifiable<UUID> {
    override val id: UUID = UUID()

    companion object {
    }
}
