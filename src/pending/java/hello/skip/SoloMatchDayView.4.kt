/*
 * Builds a solo match-day screen backed by a GameRepository. It uses the repository's results for
 * playedDay to produce a list of result rows and the league ranks that held before that day was
 * played. Both values are computed properties, rebuilt from the repository on every read rather
 * than cached. The three State fields hold view flags and a set of result IDs.
 */
package hello.skip

import kicker.game.core.GoalEvent
import kicker.game.core.MatchResult
import kicker.game.core.ReplayIdentityHolder
import kicker.game.core.SponsorContract
import kicker.match.replay.ui.ReplayInjury
import kicker.online.core.GoalDTO
import kicker.online.core.SeasonClubDTO
import kicker.tribute.ui.ColorScheme2
import kicker.tribute.ui.CupFinalKind
import kicker.tribute.ui.GameRepository
import kicker.tribute.ui.PlayedKind
import kicker.tribute.ui.TributeResultGroup
import skip.foundation.UUID
import skip.lib.Array
import skip.lib.Dictionary
import skip.lib.MutableStruct
import skip.lib.Set
import skip.lib.Task
import skip.lib.arrayOf
import skip.lib.dictionaryOf
import skip.lib.filter
import skip.lib.max
import skip.lib.sref
import skip.ui.State
import skip.ui.View

class SoloMatchDayView(
    private val repo: GameRepository
) : View, MutableStruct {

    private var _simulated: State<Boolean> = State(false)
    private var _showHighlights: State<Boolean> = State(true)
    /**
     * Starts empty; the elements are UUIDs, so the same ID cannot be held twice.
     */
    private var _shownResultIDs: State<Set<UUID>> = State(Set<UUID>())

    // League positions as they were before the played day, rebuilt by undoing that day's results.
    private val prevLeaguePositions: Dictionary<String, Int>
        get() {
            // Returns an empty map when there is no user team or its team cannot be found.
            val ownID = repo.currentUserTeamId() ?: return dictionaryOf()
            val own = repo.game().teamWithID(ownID) ?: return dictionaryOf()
            val standings = repo.standingsOf(own.leagueIndex)
            // Only results between two teams of the user's league are undone; this set is the
            // filter.
            val ids = Set(standings.map { it.id })
            var prevWon = dictionaryOf<UUID, Int>()
            var prevDrawn = dictionaryOf<UUID, Int>()
            val prevLost = dictionaryOf<UUID, Int>()
            var prevGF = dictionaryOf<UUID, Int>()
            var prevGA = dictionaryOf<UUID, Int>()
            var prevName = dictionaryOf<UUID, String>()
            // Seeds the totals with the current standings so the loop below can subtract the
            // played day from them.
            for (t in standings.sref()) {
                prevWon[t.id] = t.won
                prevDrawn[t.id] = t.drawn
                prevLost[t.id] = t.lost
                prevGF[t.id] = t.goalsFor
                prevGA[t.id] = t.goalsAgainst
                prevName[t.id] = t.name
            }
            for (r in repo.game().allResults().sref()) {
                if (r.matchDay != playedDay) {
                    continue
                }
                // A result is skipped if either team lies outside this league, since it never
                // counted in this table.
                if (!ids.contains(r.homeTeamID)) {
                    continue
                }
                if (!ids.contains(r.awayTeamID)) {
                    continue
                }
                // The `{ 0 }` default starts a missing key at zero before subtracting.
                prevGF[r.homeTeamID, { 0 }] -= r.homeGoals
                prevGA[r.homeTeamID, { 0 }] -= r.awayGoals
                prevGF[r.awayTeamID, { 0 }] -= r.awayGoals
                prevGA[r.awayTeamID, { 0 }] -= r.homeGoals
                // For example, if home wins 2-1, the home team loses one win and the away team
                // loses one loss.
                if (r.homeGoals > r.awayGoals) {
                    prevWon[r.homeTeamID, { 0 }] -= 1
                    prevLost[r.awayTeamID, { 0 }] -= 1
                } else if (r.homeGoals == r.awayGoals) {
                    prevDrawn[r.homeTeamID, { 0 }] -= 1
                    prevDrawn[r.awayTeamID, { 0 }] -= 1
                } else {
                    prevLost[r.homeTeamID, { 0 }] -= 1
                    prevWon[r.awayTeamID, { 0 }] -= 1
                }
            }
            // Teams are ordered by points, counted as two per win plus one per draw, then goal
            // difference, then goals scored, then name ascending. For example, two teams on 10
            // points with differences of +3 and +1 rank in that order.
            val prevSorted = standings.map { it.id }.sorted(by = { a, b ->
                val pointsA = (prevWon[a] ?: 0) + (prevWon[a] ?: 0) + (prevDrawn[a] ?: 0)
                val pointsB = (prevWon[b] ?: 0) + (prevWon[b] ?: 0) + (prevDrawn[b] ?: 0)
                if (pointsA != pointsB) {
                    return@sorted pointsA > pointsB
                }
                val diffA = (prevGF[a] ?: 0) - (prevGA[a] ?: 0)
                val diffB = (prevGF[b] ?: 0) - (prevGA[b] ?: 0)
                if (diffA != diffB) {
                    return@sorted diffA > diffB
                }
                if ((prevGF[a] ?: 0) != (prevGF[b] ?: 0)) {
                    return@sorted (prevGF[a] ?: 0) > (prevGF[b] ?: 0)
                }
                (prevName[a] ?: "") < (prevName[b] ?: "")
            })
            // Keys are the teams' uuidString values and ranks start at 1, so the top team maps to
            // 1.
            val result = dictionaryOf<String, Int>()
            for (pair in prevSorted.enumerated()) {
                val (idx, id) = pair
                result[id.uuidString] = idx + 1
            }
            return result
        }

    private val resultRows: Array<ResultRow>
        get() {
            val standingsIDs = Set(repo.game().activeLeagueIndices())
            // Keeps only rows from active leagues, and flags a row as the user's own match when
            // either side is the current user's team.
            return repo.leagueTable(playedDay).filter { r -> standingsIDs.contains(r.leagueIndex) }.map(transform = { r ->
                val teams = teamNames(r = r)
                val ownID = repo.currentUserTeamId()
                ResultRow(homeName = teams.home, awayName = teams.away, homeID = r.homeTeamID, awayID = r.awayTeamID, homeGoals = r.homeGoals, awayGoals = r.awayGoals, isOwnMatch = r.homeTeamID == ownID || r.awayTeamID == ownID, r = r)
            })
        }

}
