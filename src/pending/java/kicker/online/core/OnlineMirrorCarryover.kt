/*
 * Copies the per-team and per-player values collected in a MirrorCarryover out of a GameState in
 * one stateless call. Team data goes into three maps keyed by team id, all filled in the same
 * pass, so each team appears in each map. Player histories go into a fourth map keyed by player
 * id.
 */
package kicker.online.core

import kicker.game.core.GameState
import kicker.game.core.Sponsor

import skip.foundation.UUID
import skip.lib.Array
import skip.lib.Dictionary
import skip.lib.dictionaryOf
import skip.lib.sref

public class OnlineMirrorCarryover {
    public companion object {
        /// Captures the carryover state of `of`: per-club finances and stadium data, squads,
        /// sponsors, managers, the pending own club name, and the performance/energy history
        /// of every player that has any.
        public fun snapshot(of: GameState, pendingOwnClubName: String?): MirrorCarryover {
            val teams: Dictionary<UUID, TeamCarryover> = dictionaryOf()
            val playerIDs: Dictionary<UUID, Array<UUID>> = dictionaryOf()
            val sponsors: Dictionary<UUID, Array<Sponsor>> = dictionaryOf()
            // A duplicate team id would overwrite the earlier entry in all three maps.
            for (team in of.teams.sref()) {
                teams[team.id] = TeamCarryover(
                    capital = team.capital,
                    creditAmount = team.creditAmount,
                    creditWeeksLeft = team.creditWeeksLeft,
                    weeklyCreditPayment = team.weeklyCreditPayment,
                    depositAmount = team.depositAmount,
                    depositWeeksLeft = team.depositWeeksLeft,
                    capitalHistory = team.capitalHistory,
                    seasonIncome = team.seasonIncome,
                    seasonExpense = team.seasonExpense,
                    stadiumStanding = team.stadiumStanding,
                    stadiumSeating = team.stadiumSeating,
                    standingPrice = team.standingPrice,
                    seatingPrice = team.seatingPrice,
                    pendingExpansions = team.pendingExpansions
                )
                playerIDs[team.id] = team.playerIDs.sref()
                sponsors[team.id] = team.sponsors.sref()
            }
            val players: Dictionary<UUID, PlayerCarryover> = dictionaryOf()
            for (player in of.players.sref()) {
                // A player is skipped only when both histories are empty. One with energy entries
                // but no performance entries is kept, so a player's absence from players means
                // both histories were empty.
                if (player.performanceHistory.isEmpty && player.energyHistory.isEmpty) continue
                players[player.id] = PlayerCarryover(
                    performanceHistory = player.performanceHistory,
                    energyHistory = player.energyHistory
                )
            }
            // managers is taken from the state as a whole. pendingOwnClub is null whenever the
            // caller passes null.
            return MirrorCarryover(
                teams = teams,
                playerIDs = playerIDs,
                sponsors = sponsors,
                managers = of.managers,
                pendingOwnClub = pendingOwnClubName,
                players = players
            )
        }
    }
}
