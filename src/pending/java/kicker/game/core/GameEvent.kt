package kicker.game.core

/**
 * Namespace only: neither this class nor its nested EventType declares any members.
 */
internal class GameEvent {

    companion object {
    }

    internal class EventType {
        companion object {
        }
    }

}
