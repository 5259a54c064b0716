package kicker.game.core

import skip.foundation.UUID
import skip.lib.arrayOf
import skip.lib.sref

/** Season-long "highlights tab" bookkeeping: transfers and cup/continental progress. */
class SeasonChronicle {
    companion object {
        /** Book a transfer onto both clubs' seasonTransfers ledgers, tagged with the current matchday. */
        fun recordTransfer(game: GameState, playerName: String, fee: Int, buyerTeamID: UUID?, sellerTeamID: UUID?) {
            val week = game.matchday
            buyerTeamID?.let { buyer ->
                val i = game.findTeamIndex(buyer)
                if (i != null) game.teams[i].seasonTransfers.append(SeasonTransferRecord(playerName, fee, true, week))
            }
            sellerTeamID?.let { seller ->
                val i = game.findTeamIndex(seller)
                if (i != null) game.teams[i].seasonTransfers.append(SeasonTransferRecord(playerName, fee, false, week))
            }
        }

        /** Book one cup/continental tie onto BOTH clubs' ledgers, each row naming the opponent. */
        fun recordCupTie(
            game: GameState,
            winnerID: UUID,
            loserID: UUID,
            round: Int,
            totalRounds: Int,
            isEuropean: Boolean,
        ) {
            // Both names are looked up before any row is added. A winner or loser that is not
            // found gives an empty opponent name, and that team gets no row of its own.
            val winnerName = game.findTeam(winnerID)?.name.orEmpty()
            val loserName  = game.findTeam(loserID)?.name.orEmpty()
            game.findTeamIndex(winnerID)?.let {
                game.teams[it].seasonCupSteps.append(SeasonCupStep(isEuropean, round, totalRounds, true, loserName))
            }
            game.findTeamIndex(loserID)?.let {
                game.teams[it].seasonCupSteps.append(SeasonCupStep(isEuropean, round, totalRounds, false, winnerName))
            }
        }

        /** Wipe both ledgers of every team. */
        fun reset(game: GameState) {
            for (i in game.teams.indices.sref()) {
                game.teams[i].seasonTransfers = arrayOf()
                game.teams[i].seasonCupSteps = arrayOf()
            }
        }
    }
}
