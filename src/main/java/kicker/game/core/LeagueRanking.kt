/*
 * Builds league tables from match results. A result counts only if its leagueIndex is
 * non-negative, its match day is on or before the cutoff, and both teams are in the given list.
 * ranks tallies points, goal difference and goals scored for each team, sorts the rows and returns
 * 1-based positions. hasResults uses the same filter to tell whether any result counts yet.
 * previousRanks and history rerun ranks for earlier cutoffs, so each history entry costs a full
 * pass over the results.
 */
package kicker.game.core

import skip.foundation.UUID
import skip.lib.Dictionary
import skip.lib.Set
import skip.lib.arrayOf
import skip.lib.dictionaryOf

class LeagueRanking {
    companion object {
        fun hasResults(results: skip.lib.Array<MatchResult>, teamIDs: skip.lib.Array<UUID>, throughMatchDay: Int): Boolean {
            val teamSet = Set(teamIDs)
            return results.contains(where = { result ->
                result.leagueIndex >= 0 && result.matchDay <= throughMatchDay && teamSet.contains(result.homeTeamID) && teamSet.contains(result.awayTeamID)
            })
        }

        fun ranks(results: skip.lib.Array<MatchResult>, teamIDs: skip.lib.Array<UUID>, throughMatchDay: Int, pointsPerWin: Int): Dictionary<UUID, Int> {
            val teamSet = Set(teamIDs)
            // One zeroed row per listed team, so teams with no counted results still receive a
            // position at the bottom of any ties.
            val rows = teamIDs.map { id -> CounterStruct(id, 0, 0, 0) }
            // Maps each team id to its row in rows, so a result can update both teams' rows
            // without a search.
            val index: Dictionary<UUID, Int> = dictionaryOf()
            for ((i, id) in teamIDs.enumerated()) {
                index[id] = i
            }

            for (r in results) {
                if (!(r.leagueIndex >= 0 && r.matchDay <= throughMatchDay && teamSet.contains(r.homeTeamID) && teamSet.contains(r.awayTeamID))) continue
                val homeIndex = index[r.homeTeamID] ?: continue
                val awayIndex = index[r.awayTeamID] ?: continue

                rows[homeIndex].goalsFor += r.homeGoals
                rows[homeIndex].goalDifference += r.homeGoals - r.awayGoals
                rows[awayIndex].goalsFor += r.awayGoals
                rows[awayIndex].goalDifference += r.awayGoals - r.homeGoals

                // Example: a 2–1 home win with pointsPerWin 3 gives the home row 3 points, +1
                // difference and 2 goals, and the away row 0 points, -1 difference and 1 goal. A
                // draw always gives 1 point each, whatever pointsPerWin is.
                if (r.homeGoals > r.awayGoals) {
                    rows[homeIndex].points += pointsPerWin
                } else if (r.homeGoals < r.awayGoals) {
                    rows[awayIndex].points += pointsPerWin
                } else {
                    rows[homeIndex].points += 1
                    rows[awayIndex].points += 1
                }
            }

            // Order by points, then goal difference, then goals scored
            rows.sort(by = { lhs, rhs ->
                if (lhs.points != rhs.points) {
                    lhs.points > rhs.points
                } else if (lhs.goalDifference != rhs.goalDifference) {
                    lhs.goalDifference > rhs.goalDifference
                } else {
                    lhs.goalsFor > rhs.goalsFor
                }
            })
            val out: Dictionary<UUID, Int> = dictionaryOf()
            // Positions follow sorted order starting at 1, so teams level on all three keys still
            // get distinct positions.
            for ((index, row) in rows.enumerated()) {
                out[row.id] = index + 1
            }
            return out
        }

        fun previousRanks(results: skip.lib.Array<MatchResult>, teamIDs: skip.lib.Array<UUID>, shownMatchDay: Int, pointsPerWin: Int): Dictionary<UUID, Int> {
            val previousMatchDay = shownMatchDay - 1
            // For match day 1, or when no result counts before the shown day, the result is an
            // empty map rather than a table of teams with no results.
            if (previousMatchDay < 1 || !hasResults(results, teamIDs, previousMatchDay)) return dictionaryOf()
            return ranks(results, teamIDs, previousMatchDay, pointsPerWin)
        }

        fun history(of: UUID, results: skip.lib.Array<MatchResult>, teamIDs: skip.lib.Array<UUID>, lastMatchDay: Int, pointsPerWin: Int): skip.lib.Array<Int> {
            if (lastMatchDay <= 0) return arrayOf()
            val out = arrayOf<Int>()
            for (matchDay in 1..lastMatchDay) {
                // A 0 appears only when of is not in teamIDs, because ranks gives every listed
                // team a position.
                out.append(ranks(results, teamIDs, matchDay, pointsPerWin)[of] ?: 0)
            }
            return out
        }
    }
}
