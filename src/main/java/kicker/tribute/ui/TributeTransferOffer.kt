/*
 * Holds one transfer offer with its player, rank and title. Its list identity is the uuid alone,
 * not the player or the rank.
 */
package kicker.tribute.ui

import kicker.game.core.Player
import skip.foundation.UUID
import skip.lib.Identifiable
import skip.lib.sref

class TributeTransferOffer(
    player: Player,
    val uuid: UUID,
    val rank: Int,
    val title: String
) : Identifiable<Any> {
    // Spieler wird als eigene Struct-Kopie gehalten
    val player: Player = player.sref()

    override val id: Any
        get() = uuid

    companion object {
    }
}
