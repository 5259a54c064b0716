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

    internal var simulated: Boolean
        get() = _simulated.wrappedValue
        set(newValue) {
            _simulated.wrappedValue = newValue
        }
    private var _simulated: State<Boolean> = State(false)
    private val showHighlights: Boolean
        get() = _showHighlights.wrappedValue
    private var _showHighlights: State<Boolean> = State(true)
    private var shownResultIDs: Set<UUID>
        get() = _shownResultIDs.wrappedValue.sref({ this.shownResultIDs = it })
        set(newValue) {
            _shownResultIDs.wrappedValue = newValue.sref()
        }
    private var _shownResultIDs: State<Set<UUID>> = State(Set<UUID>())

    // League positions as they were before the played day, rebuilt by undoing that day's results.
    private val prevLeaguePositions: Dictionary<String, Int>
        get() {
            // The result is empty when there is no own team or it cannot be found, so callers must
            // treat a missing key as "no previous position".
            val ownID = repo.currentUserTeamId() ?: return dictionaryOf()
            val own = repo.game().teamWithID(ownID) ?: return dictionaryOf()
            val standings = repo.standingsOf(own.leagueIndex)
            val ids = Set(standings.map { it.id })
            var prevWon = dictionaryOf<UUID, Int>()
            var prevDrawn = dictionaryOf<UUID, Int>()
            val prevLost = dictionaryOf<UUID, Int>()
            var prevGF = dictionaryOf<UUID, Int>()
            var prevGA = dictionaryOf<UUID, Int>()
            var prevName = dictionaryOf<UUID, String>()
            for (t in standings.sref()) {
                prevWon[t.id] = t.won
                prevDrawn[t.id] = t.drawn
                prevLost[t.id] = t.lost
                prevGF[t.id] = t.goalsFor
                prevGA[t.id] = t.goalsAgainst
                prevName[t.id] = t.name
            }
            for (r in repo.game().allResults().sref()) {
                // Only the played day's results are undone. Results from earlier days stay in the
                // rebuilt counts.
                if (r.matchDay != playedDay) {
                    continue
                }
                if (!ids.contains(r.homeTeamID)) {
                    continue
                }
                if (!ids.contains(r.awayTeamID)) {
                    continue
                }
                // A result is undone only when both teams appear in the own league's standings, so
                // matches against clubs outside that table never change it.
                prevGF[r.homeTeamID, { 0 }] -= r.homeGoals
                prevGA[r.homeTeamID, { 0 }] -= r.awayGoals
                prevGF[r.awayTeamID, { 0 }] -= r.awayGoals
                prevGA[r.awayTeamID, { 0 }] -= r.homeGoals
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
            // Points here are two per win and one per draw, so 5 wins and 3 draws give 13. Ties
            // fall to goal difference, then goals scored, then name in ascending order, so the
            // order is fully determined.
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
            // Keys are uuid strings and positions start at 1, matching the club IDs and positions
            // built in seasonClubs.
            val result = dictionaryOf<String, Int>()
            for (pair in prevSorted.enumerated()) {
                val (idx, id) = pair
                result[id.uuidString] = idx + 1
            }
            return result
        }

    private fun goalDTO(g: GoalEvent): GoalDTO {
        return GoalDTO(scorerName = g.scorerName, minute = g.minute, isHome = g.isHome, scoreAtTime = g.scoreAtTime)
    }

    private val resultRows: Array<ResultRow>
        get() {
            val standingsIDs = Set(repo.game().activeLeagueIndices())
            // Results from leagues that are not active are dropped from the rows.
            return repo.leagueTable(playedDay).filter { r -> standingsIDs.contains(r.leagueIndex) }.map(transform = { r ->
                val teams = teamNames(r = r)
                val ownID = repo.currentUserTeamId()
                ResultRow(homeName = teams.home, awayName = teams.away, homeID = r.homeTeamID, awayID = r.awayTeamID, homeGoals = r.homeGoals, awayGoals = r.awayGoals, isOwnMatch = r.homeTeamID == ownID || r.awayTeamID == ownID, r = r)
            })
        }

    private val seasonClubs: Array<SeasonClubDTO>
        get() {
            var clubs = arrayOf<SeasonClubDTO>()
            val ownID = repo.currentUserTeamId()
            for (leagueIdx in repo.game().activeLeagueIndices().sref()) {
                for (pair in repo.standingsOf(leagueIdx).enumerated()) {
                    val (idx, t) = pair
                    // League index and position are stored 1-based in the DTO.
                    clubs.append(SeasonClubDTO(clubID = t.id.uuidString, name = t.name, leagueIndex = leagueIdx + 1, position = idx + 1, points = repo.pointsOf(t), played = t.played, won = t.won, drawn = t.drawn, lost = t.lost, goalsFor = t.goalsFor, goalsAgainst = t.goalsAgainst, isOwnClub = t.id == ownID, color1Hex = t.trikotColor1.rawValue, color2Hex = t.trikotColor2.rawValue, isRelegated = repo.game().relegatedTeamIDs().contains(where = { it == t.id })))
                }
            }
            return clubs
        }

    private fun homeStadiumCapacity(r: MatchResult): Int {
        // An unresolved home team reports a capacity of 0.
        val team = repo.resolveTeam(r.homeTeamID) ?: return 0
        return team.stadiumSeating + team.stadiumStanding
    }

    private fun jerseySponsor(teamID: UUID?): String {
        // No team, or no jersey sponsor contract, yields an empty name.
        if (teamID == null) {
            return ""
        }
        val main = repo.sponsorsOf(teamID).first(where = { c -> c.type == SponsorContract.SponsorSlot.jersey })
        return main?.sponsorName ?: ""
    }

    private fun makePairing(homeID: UUID, awayID: UUID): Pairing {
        val home = repo.resolveTeam(homeID)
        val away = repo.resolveTeam(awayID)
        // When a team cannot be resolved, fixed fallback colours are used. The away kit may be
        // replaced by resolveAwayTrikot depending on the home primary colour.
        val homeC1 = home?.trikotColor1?.rawValue ?: 0
        val homeC2 = home?.trikotColor2?.rawValue ?: 0
        val awayC1 = away?.trikotColor1?.rawValue ?: 2
        val awayC2 = away?.trikotColor2?.rawValue ?: 0
        val (awayUsedC1, awayUsedC2) = resolveAwayTrikot(homeColor1 = homeC1, awayColor1 = awayC1, awayColor2 = awayC2)
        return Pairing(home = home?.name ?: "?", away = away?.name ?: "?", homeID = homeID, awayID = awayID, homeColor1 = homeC1, homeColor2 = homeC2, awayColor1 = awayUsedC1, awayColor2 = awayUsedC2)
    }

    private fun ownWonFinal(r: MatchResult): Boolean {
        if (cupFinal == CupFinalKind.uefa) {
            // The UEFA final outcome is read from the own team's cup status.
            val ownID = repo.currentUserTeamId() ?: return false
            val own = repo.game().teamWithID(ownID)
            return own != null && own.uefaCupCurrentStatus == 9
        }
        // Outside the UEFA final, a draw also counts as an own win. If the own team is not the
        // home team, the away score is used.
        val ownIsHome = r.homeTeamID == repo.currentUserTeamId()
        return (if (ownIsHome) r.homeGoals else r.awayGoals) >= (if (ownIsHome) r.awayGoals else r.homeGoals)
    }

    private val seasonEndStep: View
        get() {
            return SoloSeasonEndView(repo = repo, onComplete = { -> })
        }

    private val tributeResultGroups: Array<TributeResultGroup>
        get() {
            val table = repo.leagueTable(playedDay)
            val ownID = repo.currentUserTeamId()
            val leagueNames = repo.game().settings().leagueNames.sref()
            var groups = arrayOf<TributeResultGroup>()
            for (idx in repo.game().activeLeagueIndices().sref()) {
                val inLeague = table.filter { r -> r.leagueIndex == idx }
                if (inLeague.isEmpty) {
                    continue
                }
                var results = arrayOf<ColorScheme2>()
                for (rEnum in inLeague.enumerated()) {
                    val (matchIdx, r) = rEnum
                    val teams = teamNames(r = r)
                    val isOwnMatch = r.homeTeamID == ownID || r.awayTeamID == ownID
                    val homeT = repo.teamById(r.homeTeamID)
                    val awayT = repo.teamById(r.awayTeamID)
                    val homeHuman = homeT?.isHumanManaged ?: false
                    val awayHuman = awayT?.isHumanManaged ?: false
                    // The row ID is unique only while a league has fewer than 1000 matches on the
                    // day. For example, league 2, match 7 gives 2007.
                    val rowID = idx * 1000 + matchIdx
                    // Colours are -1 for teams that are not human-managed, and also when a human
                    // team cannot be found.
                    results.append(ColorScheme2(id = rowID, home = teams.home, away = teams.away, homeGoals = r.homeGoals, awayGoals = r.awayGoals, isOwnMatch = isOwnMatch, homeIsHuman = homeHuman, homeColor = if (homeHuman) homeT?.trikotColor1?.rawValue ?: -1 else -1, awayIsHuman = awayHuman, awayColor = if (awayHuman) awayT?.trikotColor1?.rawValue ?: -1 else -1))
                }
                // A league without a configured name gets an empty string rather than an
                // out-of-range read.
                val name = if (idx < leagueNames.count) leagueNames[idx] else ""
                groups.append(TributeResultGroup(leagueIdx = idx, results = results, leagueName = name))
            }
            return groups
        }

    private val wasCupDay: Boolean
        get() = playedKind != PlayedKind.dfb

    private fun pendingCupPrizeRound(): Int? {
        if (playedKind != PlayedKind.dfb) {
            return null
        }
        if (ownResult == null) {
            return null
        }
        if (!repo.game().settings().modernEconomy) {
            return null
        }
        val cup = repo.game().cupCompetition().sref() ?: return null
        // Once the round counter passes totalRounds, no prize is pending.
        if (cup.round > cup.totalRounds) {
            return null
        }
        // This is the last completed round, never below 1. Round 3 gives 2, round 1 gives 1, and
        // anything past 5 completed rounds gives no prize round.
        val completed = max(1, cup.round - 1)
        if (completed > 5) {
            return null
        }
        return completed
    }

    internal fun playSilentUEFADay() {
        // State is set before the Task starts, so the view sees the simulated day and its kind
        // before the simulation finishes.
        simulated = true
        playedKind = repo.currentPlayedKind()
        cupFinal = repo.currentCupFinal()
        // The task uses this local copy of repo rather than reading the property.
        val repo = this.repo
        Task {
            // The order of checks matters. A UEFA final is simulated only when the played kind is
            // neither uefa nor uefa2, and any other case runs simulateStaleUEFARound.
            if (playedKind == PlayedKind.uefa) {
                repo.simulateUEFAOnly()
            } else if (playedKind == PlayedKind.uefa2) {
                repo.simulateUEFA2Only()
            } else if (cupFinal == CupFinalKind.uefa) {
                repo.simulateUEFAFinal()
            } else {
                repo.simulateStaleUEFARound()
            }
        }
    }

    private fun replayMapping(r: MatchResult): ReplayMappingResult {
        val teams = teamNames(r = r)
        // ownMatch is true only when the own team plays at home, unlike isOwnMatch in the result
        // rows, which also covers away games.
        val ownMatch = r.homeTeamID == repo.currentUserTeamId()
        val home2 = repo.resolveTeam(r.homeTeamID)
        val away2 = repo.resolveTeam(r.awayTeamID)
        // These colours are derived exactly as in makePairing, so a replay shows the same kits as
        // the pairing.
        val homeC1 = home2?.trikotColor1?.rawValue ?: 0
        val homeC2 = home2?.trikotColor2?.rawValue ?: 0
        val awayC1 = away2?.trikotColor1?.rawValue ?: 2
        val awayC2 = away2?.trikotColor2?.rawValue ?: 0
        val (awayUsedC1, awayUsedC2) = resolveAwayTrikot(homeColor1 = homeC1, awayColor1 = awayC1, awayColor2 = awayC2)
        val yellow = r.yellowCards.map(transform = { c -> c.asReplay })
        val red = r.redCards.map(transform = { c -> c.asReplay })
        val mappedInjury = r.injury.sref()
        var replayInjury: ReplayInjury? = null
        if (mappedInjury != null) {
            replayInjury = mappedInjury.asReplay(home = teams.home, away = teams.away)
        }
        // The seed is derived from the result's id, not from team names or scores.
        return ReplayMappingResult(home = teams.home, away = teams.away, ownMatch = ownMatch, goalScorers = r.goalScorers.map(transform = { g -> g.asReplay }), yellow = yellow, red = red, injury = replayInjury, homeColor1 = homeC1, homeColor2 = homeC2, awayColor1 = awayUsedC1, awayColor2 = awayUsedC2, seed = ReplayIdentityHolder.seed(r.id))
    }
}
