/*
 * Turns a manager's club standing into a score out of 1000 made of four parts: league level and
 * position (or playoff stage), DFB cup progress, UEFA cup progress and net capital. Each part is
 * scaled to its own maximum, divided by 1.3 and rounded separately before the parts are added. The
 * best case is therefore 308 + 192 + 269 + 231 = 1000. percent and percentText present such a
 * score as a percentage with one decimal.
 */
package kicker.game.core

import skip.foundation.UUID
import skip.lib.Array
import skip.lib.abs
import skip.lib.rounded

class ManagerScoreEngine {
    companion object {
        fun compute(game: GameState, manager: Manager): Int {
            // A manager whose teamID matches no team scores 0.
            val team = game.findTeam(manager.teamID) ?: return 0
            val position = leaguePosition(game, team)
            val leagueLevel = team.leagueIndex + 1
            val playoffStatus = playoffStatus(game, team)
            val dfbStatus = dfbCupStage(team)
            val uefaStatus = uefaCupStage(team)
            val maxLevel = 4
            // League index 0 gives (4 - 1) * 125 = 375, and index 3 gives 0.
            val levelScore = (maxLevel - leagueLevel) * 125
            val positionScore: Int
            // A playoff stage of 2 or higher replaces the league position: 95 for winning the
            // quarterfinal, 108 for winning the semifinal, and 125 for reaching the final or
            // winning it.
            if (playoffStatus > 1) {
                positionScore = when (playoffStatus) {
                    2 -> 125 - 30
                    3 -> 125 - 17
                    else -> 125
                }
            } else {
                // Otherwise the score follows the league position: 1st gives 125, 2nd gives 108,
                // 3rd gives (19 - 3) * 6 = 96 and 18th gives 6. Position 0, meaning the team is
                // absent from its league list, gives 0.
                positionScore =
                    when (position) {
                        1 -> 125
                        2 -> 125 - 17
                        0 -> 0
                        else -> (19 - position) * 6
                    }
            }
            // Example: the champion of league index 0 gets (375 + 125) / 1.25 = 400.
            val leagueScore = ((levelScore + positionScore).toDouble() / 1.25).rounded().toInt()
            // For DFB, fields 2 to 6 give field × 28 and fields 7 and up give 200, then the value
            // is multiplied by 1.25. Cup status 4 maps to field 3, giving 84 and then 105, and the
            // maximum is 250. UEFA uses × 40 or 300, then × 7/6, which tops out at 350.
            val dfbScore = ((if (dfbStatus > 1) (if (dfbStatus < 7) dfbStatus * 28 else 200) else 0).toDouble() * 1.25).rounded().toInt()
            val uefaScore = ((if (uefaStatus > 1) (if (uefaStatus < 7) uefaStatus * 40 else 300) else 0).toDouble() * 7.0 / 6.0).rounded().toInt()
            val capital = team.capital - team.creditAmount
            val floor = FinanceEngine.scaledMoney(1_000_000, game.moneyFactor)
            val top = FinanceEngine.scaledMoney(5_000_000, game.moneyFactor)
            val step = FinanceEngine.scaledMoney(20000, game.moneyFactor)
            // Unscaled example: capital at or below -1,000,000 scores 0, capital 0 scores
            // 1,000,000 / 20,000 = 50, and capital 5,000,000 scores 300.
            val financeScore = when {
                capital <= -floor -> 0
                capital > top -> 300
                else -> (capital + floor) / step
            }
            return (leagueScore.toDouble() / 1.3).rounded().toInt() +
                (dfbScore.toDouble() / 1.3).rounded().toInt() +
                (uefaScore.toDouble() / 1.3).rounded().toInt() +
                (financeScore.toDouble() / 1.3).rounded().toInt()
        }

        fun percent(score: Double): Double = score / 10.0

        fun percentText(score: Double): String {
            // Rounds first, then splits off the tenths: 1000 gives "100.0 %", and -5.4 rounds to
            // -5 for "-0.5 %". The sign is added separately so it still shows when the whole part
            // is 0.
            val rounded = score.rounded().toInt()
            val sign = if (rounded < 0) "-" else ""
            val absolute = abs(rounded)
            return "$sign${absolute / 10}.${absolute % 10} %"
        }

        private fun dfbCupStage(team: Team): Int = convertCupStatusToField(team.dfbCupCurrentStatus)

        private fun uefaCupStage(team: Team): Int = convertCupStatusToField(team.uefaCupCurrentStatus)

        // Maps a team's cup status to the field value used for scoring
        private fun convertCupStatusToField(status: Int): Int =
            when (status) {
                // Statuses 0 and 1 map to field 1, which scores nothing; statuses 2 to 6 drop by
                // one; statuses 7 and 8 both give 7; and status 9 gives 8.
                0, 1 -> 1
                7, 8 -> 7
                9 -> 8
                else -> status - 1
            }

        private fun playoffStatus(game: GameState, team: Team): Int {
            val playoff = game.playoffState ?: return 0
            val teamID = team.id
            // Only teams in the top eight have a playoff stage. The checks below go from the
            // highest stage down, so the furthest stage reached wins.
            if (playoff.top8IDs.contains(teamID).not()) return 0
            if (playoff.championID == teamID) return 5

            val wonQuarter = roundContainsWinner(playoff.completedRounds, 0, teamID)
            val wonSemifinal = roundContainsWinner(playoff.completedRounds, 1, teamID)
            val reachedFinal = reachedFinal(playoff, teamID)

            return when {
                reachedFinal -> 4
                wonSemifinal -> 3
                wonQuarter -> 2
                else -> 1
            }
        }

        private fun reachedFinal(playoff: PlayoffState, teamID: UUID): Boolean {
            if (playoff.round == 3 && playoff.pairs.any { it.team0ID == teamID || it.team1ID == teamID }) {
                return true
            }
            // A completed round at index 2 lists the finalists; with two or fewer completed
            // rounds, only the live round-3 check above can succeed.
            if (playoff.completedRounds.count <= 2) return false
            return playoff.completedRounds[2].any { it.team0ID == teamID || it.team1ID == teamID }
        }

        private fun roundContainsWinner(rounds: Array<Array<PlayoffPair>>, roundIndex: Int, teamID: UUID): Boolean {
            // Rounds not yet completed count as not won.
            if (roundIndex < 0 || roundIndex >= rounds.count) return false
            return rounds[roundIndex].any { it.winnerID == teamID }
        }

        private fun leaguePosition(game: GameState, team: Team): Int {
            val index = game.getLeagueTeams(team.leagueIndex).firstIndex { it.id == team.id }
            // Gives the 1-based position in the list getLeagueTeams returns, or 0 if the team is
            // not in it.
            return index?.let { it + 1 } ?: 0
        }
    }
}
