/*
 * Compares a captured player against each argument it receives, with the selector picking the
 * check. Most checks are id comparisons against a team roster, another player or a transfer offer.
 * Selectors 5 to 7 instead pass the argument as a player array to Player methods.
 */
package kicker.game.core

import kicker.online.core.OnlineMirrorBuilder
import kicker.tribute.ui.TributeTransferOffer
import skip.foundation.UUID
import skip.lib.Array

class PlayerTeamMatcher(@JvmField val selector: Int, @JvmField val player: Player): (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // A wrong argument type for the chosen selector makes its cast throw.
        return when (selector) {
            0 -> EventEngine.hasPlayerWithId(player, p1 as UUID)
            1 -> EventEngine.hasEventPlayerId(player, p1 as UUID)
            2 -> EventEngine.hasContractPlayerId(player, p1 as UUID)
            3 -> (p1 as Team).playerIDs.contains(player.id)
            4 -> GameSetup.isPlayerWithId(player, p1 as UUID)
            5 -> Player.applyPendingOffers(player, p1 as Array<Player>)
            6 -> Player.applyPerformanceHistory(player, p1 as Array<Player>)
            7 -> Player.applyEnergyHistory(player, p1 as Array<Player>)
            8 -> SeasonEngine.teamContainsPlayer(player, p1 as Team)
            9 -> SeasonEngine.rosterContains(player, p1 as Team)
            10 -> OnlineMirrorBuilder.samePlayerId(player, p1 as Player)
            // Selectors 3 and 11 to 16 all run this same roster membership test on the team's
            // playerIDs.
            11 -> (p1 as Team).playerIDs.contains(player.id)
            12 -> (p1 as Team).playerIDs.contains(player.id)
            13 -> (p1 as Team).playerIDs.contains(player.id)
            14 -> (p1 as Team).playerIDs.contains(player.id)
            15 -> (p1 as Team).playerIDs.contains(player.id)
            16 -> (p1 as Team).playerIDs.contains(player.id)
            // The else branch covers selector 18 and any out-of-range value, comparing the id of
            // the offer's player.
            17 -> (p1 as Player).id == player.id
            else -> (p1 as TributeTransferOffer).player.id == player.id
        }
    }
}
