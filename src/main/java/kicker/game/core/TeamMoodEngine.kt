/*
 * Moves the two mood values of teams, moral and zusammenspiel, in response to season start, weekly
 * ticks, league and cup results and squad changes. Every change funnels through addMoral or
 * addTeamwork, which find the team via managedIndex and so alter only teams with a human manager.
 * CPU teams instead get values from cpuMoodSnapshot, cached per match day inside GameState and
 * copied onto a Team by applyCPUMoodSnapshot, while tablePositionsSnapshot supplies the positions
 * applyLeagueResult weighs.
 */
package kicker.game.core

import skip.foundation.UUID
import skip.lib.Dictionary
import skip.lib.InOut
import skip.lib.dictionaryOf
import skip.lib.random
import skip.lib.sref

/// All team-mood logic in one place.
class TeamMoodEngine {
    companion object {

        // MARK: - Tunables

        internal var moralDriftEnabled: Boolean = TeamMoodConstants.moodEnabled       // master drift switch
        val maxValue: Int = TeamMoodConstants.maxLevel                        // ceiling for both mood axes
        val minValue: Int = TeamMoodConstants.baseLevel                        // floor for both mood axes
        val tributeMoralDrift: Double = TeamMoodConstants.decayRate             // weekly pull toward 50

        /**
         * Amounts subtracted from zusammenspiel by penalizeSale, penalizePositionChange and
         * penalizeSigning respectively.
         */
        val teamworkPenaltySale: Double = TeamMoodConstants.moodGainCap
        val teamworkPenaltyPositionChange: Double = TeamMoodConstants.moodThreshold
        val teamworkPenaltySigning: Double = TeamMoodConstants.moodLossCap

        // MARK: - Helpers

        /// Index of the team if a human manager runs it, else null.
        private fun managedIndex(of: UUID, game: GameState): Int? {
            // A team without a manager stops here, so every mood change aimed at a CPU team is a
            // silent no-op.
            game.findManager(of) ?: return null
            return game.findTeamIndex(of)
        }

        /// Limits a mood value to [minValue, maxValue].
        private fun clamp(v: Int): Int = v.coerceIn(minValue, maxValue)

        // MARK: - Core mood mutation

        /// `team.moral += delta`, clamped to [minValue, maxValue].
        fun addMoral(delta: Double, to: UUID, game: GameState) {
            val idx = managedIndex(to, game) ?: return
            // A null moral counts as 50; toInt truncates toward zero, so 50 plus -2.7 gives 47.3
            // and is stored as 47, not 48.
            val cur = (game.teams[idx].moral ?: 50).toDouble()
            game.teams[idx].moral = clamp((cur + delta).toInt())
        }

        /// `team.zusammenspiel += delta`, clamped to [minValue, maxValue].
        fun addTeamwork(delta: Double, to: UUID, game: GameState) {
            val idx = managedIndex(to, game) ?: return
            val cur = (game.teams[idx].zusammenspiel ?: 50).toDouble()
            game.teams[idx].zusammenspiel = clamp((cur + delta).toInt())
        }

        // MARK: - Season start / weekly tick

        /// `team.moral = clamp(team.moral / 2 + 50)` for every managed team.
        fun applySeasonStart(game: GameState) {
            for (m in game.managers.sref()) {
                val idx = game.findTeamIndex(m.teamID) ?: continue
                // Example: moral 81 gives 81 / 2 = 40 by integer division, plus 50 = 90, then
                // clamped; a null moral is read as 50 and becomes 75 when 50 lies within the
                // bounds.
                val cur = game.teams[idx].moral ?: 50
                game.teams[idx].moral = seasonStartMoral(cur)
            }
        }

        /// Weekly teamwork drift: for every managed team, add 15 if
        /// `team.zusammenspiel < 50`, else add `Int.random(in: 0...7)`.
        /// Afterwards every team's mood values are clamped.
        fun weeklyTeamworkTick(game: GameState) {
            for (m in game.managers.sref()) {
                val idx = managedIndex(m.teamID, game) ?: continue
                val cur = game.teams[idx].zusammenspiel ?: 50
                // Below 50 the boost is a fixed 15, so 40 becomes 55; from 50 up it is a random 0
                // to 7, both ends included.
                val next = if (cur < 50) 15 else Int.random(in_ = 0..7)
                game.teams[idx].zusammenspiel = clamp(cur + next)
            }
            // This pass covers all teams, CPU ones included, but leaves null values null.
            for (i in game.teams.indices.sref()) {
                game.teams[i].moral?.let { moral ->
                    game.teams[i].moral = clamp(moral)
                }
                game.teams[i].zusammenspiel?.let { teamwork ->
                    game.teams[i].zusammenspiel = clamp(teamwork)
                }
            }
        }

        /// Maps each team to its 1-based table position in its league.
        fun tablePositionsSnapshot(game: GameState): Dictionary<UUID, Int> {
            val positions = dictionaryOf<UUID, Int>()
            for (li in game.leagues.indices.sref()) {
                // Positions follow the order getLeagueTeams returns; a team listed in two leagues
                // keeps the position from the later league.
                for ((p, t) in game.getLeagueTeams(li).enumerated()) {
                    positions[t.id] = p + 1
                }
            }
            return positions.sref()
        }

        fun applyDFBDraw(game: GameState, homeTeamID: UUID, awayTeamID: UUID, round: Int) {
            val h = game.findTeam(homeTeamID) ?: return
            val a = game.findTeam(awayTeamID) ?: return
            // Only the home team's moral changes, by the league index difference times the round:
            // home index 2 against away index 0 in round 3 gives +6, and the sign flips when the
            // home index is lower.
            addMoral(((h.leagueIndex - a.leagueIndex) * round).toDouble(), homeTeamID, game)
        }

        fun applyDFBResult(game: GameState, winnerID: UUID, loserID: UUID, winnerWasHome: Boolean, round: Int) {
            val r = round.toDouble()
            // Away wins count more: in round 2 a home win gives +10 and -12, an away win +14 and
            // -16.
            if (winnerWasHome) {
                addMoral(5.0 * r, winnerID, game)
                addMoral(-(r * 6.0), loserID, game)
            } else {
                addMoral(7.0 * r, winnerID, game)
                addMoral(-(r * 8.0), loserID, game)
            }
        }

        // MARK: - Pure function

        /// The next-season mood value: `moral = clamp(moral / 2 + 50)`.
        fun seasonStartMoral(moral: Int): Int = clamp(clamp(moral) / 2 + 50)

        fun weeklyMoralDrift(game: GameState) {
            // Drift runs only in the tribute edition and while moralDriftEnabled is set; otherwise
            // the call changes nothing.
            if (game.edition != Edition.tribute || !moralDriftEnabled) return
            for (m in game.managers.sref()) {
                val idx = managedIndex(m.teamID, game) ?: continue
                val cur = game.teams[idx].moral ?: 50
                game.teams[idx].moral = driftedMoral(cur)
            }
        }

        fun applyUEFAResult(game: GameState, winnerID: UUID, loserID: UUID, round: Int) {
            // Unlike the DFB rules, the venue plays no part: round 2 gives the winner +30 and the
            // loser -20.
            addMoral(15.0 * round.toDouble(), winnerID, game)
            addMoral(-(round.toDouble() * 10.0), loserID, game)
        }

        fun driftedMoral(moral: Int): Int {
            val c = clamp(moral).toDouble()
            // Moves the clamped value by the fraction tributeMoralDrift of its distance to 50,
            // then truncates and clamps again.
            return clamp((c + tributeMoralDrift * (50.0 - c)).toInt())
        }

        fun penalizeSigning(teamID: UUID, game: GameState) {
            addTeamwork(-teamworkPenaltySigning, teamID, game)
        }

        // MARK: - Match hooks

        /// Mood values of a CPU team, cached per match day; null for managed teams.
        fun cpuMoodSnapshot(game: GameState, teamID: UUID): TeamMoodSnapshotValues? {
            if (game.findManager(teamID) != null) return null
            // playerCache and friendlyRound serve as the per-match-day cache and its marker: once
            // matchIndex moves on, the whole cache is cleared before any lookup.
            if (game.friendlyRound != game.matchIndex) {
                game.playerCache = dictionaryOf()
                game.friendlyRound = game.matchIndex
            }
            game.playerCache[teamID]?.let { return it }
            val skill = CupEngineHolder.engine.cpuTeamSkills(game, teamID, CupKind.liga, 1)
            val snapshot = TeamMoodSnapshotValues(clamp(skill.moral), clamp(skill.zusammenspiel))
            game.playerCache[teamID] = snapshot
            return snapshot
        }

        /// Moral change after a league match, weighted by both teams' table positions.
        fun applyLeagueResult(game: GameState, homeTeamID: UUID, awayTeamID: UUID,
                              homeGoals: Int, awayGoals: Int,
                              positions: Dictionary<UUID, Int>) {
            val hp = (positions[homeTeamID] ?: 0).toDouble()
            val ap = (positions[awayTeamID] ?: 0).toDouble()
            if (homeGoals == awayGoals) {
                // Draw: the away team gains and the home team loses; home 3rd and away 15th gives
                // away 2 + 15 / 3 = +7 and home -(2 + 15 / 3) = -7.
                addMoral(2.0 + (18.0 - hp) / 3.0, awayTeamID, game)
                addMoral(-(2.0 + ap / 3.0), homeTeamID, game)
            } else if (homeGoals > awayGoals) {
                // Home win: 1st beating 18th gives home +5 and away -(5 + 1 / 1.5), about -5.67,
                // which addMoral truncates after adding.
                addMoral(5.0 + (18.0 - ap) / 1.5, homeTeamID, game)
                addMoral(-(5.0 + hp / 1.5), awayTeamID, game)
            } else {
                // Away win weighs heaviest: 18th winning at 1st gives away +27 and home -28.
                addMoral(10.0 + (18.0 - hp), awayTeamID, game)
                addMoral(-(10.0 + ap), homeTeamID, game)
            }
        }

        fun applyCPUMoodSnapshot(to: InOut<Team>, game: GameState) {
            // Managed teams get null from the snapshot and keep their own values.
            val snapshot = cpuMoodSnapshot(game, to.value.id) ?: return
            to.value.moral = snapshot.moodScore
            to.value.zusammenspiel = snapshot.moodTrend
        }

        fun penalizeSale(teamID: UUID, game: GameState) {
            addTeamwork(-teamworkPenaltySale, teamID, game)
        }

        fun penalizePositionChange(teamID: UUID, game: GameState) {
            addTeamwork(-teamworkPenaltyPositionChange, teamID, game)
        }
    }
}
