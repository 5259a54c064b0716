/*
 * Builds a MirrorCarryover from a GameState. It loops over the teams to fill three maps keyed by
 * team id, then loops over the players to fill a fourth map keyed by player id. It passes the
 * managers and the pending club name through unchanged.
 */
package kicker.online.core

import kicker.game.core.GameState

import skip.foundation.UUID
import skip.lib.Array
import skip.lib.dictionaryOf
import skip.lib.sref

internal object OnlineMirrorCarryoverCompanion {
    /// Captures the teams' finances, rosters and sponsors, the players' histories and the
    /// pending own club name from the given game state into a carryover.
    fun snapshot(of: GameState, pendingOwnClubName: String?): MirrorCarryover {
        // The three team maps are filled in step inside one loop. Each team id therefore gets an
        // entry in all three maps.
        var standings = dictionaryOf<UUID, TeamCarryover>()
        var rosters = dictionaryOf<UUID, Array<UUID>>()
        var sponsors = dictionaryOf<UUID, Array<Sponsor>>()
        for (team in of.teams.sref()) {
            // If two teams share an id, the later team overwrites the earlier one's entry in every
            // map.
            standings[team.id] = TeamCarryover(
                position = team.capital,
                points = team.stadiumStanding,
                wins = team.creditAmount,
                draws = team.creditWeeksLeft,
                losses = team.weeklyCreditPayment,
                goalsFor = team.depositAmount,
                goalsAgainst = team.depositWeeksLeft,
                matchIds = team.capitalHistory,
                bonus = team.seatingPrice,
                penalties = team.standingPrice,
                rank = team.stadiumSeating,
                playerIds = team.seasonIncome,
                teamIds = team.seasonExpense,
                notes = team.pendingExpansions)
            rosters[team.id] = team.playerIDs.sref()
            sponsors[team.id] = team.sponsors.sref()
        }
        // Only players with a recorded performance or energy history are carried over.
        var players = dictionaryOf<UUID, OnlinePlayerHistoryCarryover>()
        for (player in of.players.sref()) {
            // A player is skipped only when both histories are empty. A player with two
            // performance entries and no energy entries is still kept.
            if (player.performanceHistory.isEmpty() && player.energyHistory.isEmpty()) continue
            players[player.id] = OnlinePlayerHistoryCarryover(
                players = player.performanceHistory,
                history = player.energyHistory)
        }
        // The label may be null when no pending own club name was given.
        return MirrorCarryover(
            mapping = standings,
            overrides = rosters,
            aliases = sponsors,
            items = of.managers,
            label = pendingOwnClubName,
            extras = players)
    }
}
