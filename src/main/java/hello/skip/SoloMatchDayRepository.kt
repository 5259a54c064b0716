package hello.skip

import kicker.game.core.GameState
import kicker.game.core.MatchResult
import kicker.game.core.PlayoffEntry
import kicker.game.core.RelegationEntry
import kicker.game.core.ScheduleDayEntry
import kicker.game.core.ScheduleIndexEntry
import kicker.game.core.FirstLegEntry
import kicker.game.core.ScheduleRoundEntry
import kicker.game.core.ScheduleSlotPair
import kicker.game.core.SeasonEngine
import kicker.game.core.SecondLegEntry
import kicker.game.core.Team
import kicker.tribute.ui.CupFinalKind
import kicker.tribute.ui.GameRepository
import kicker.tribute.ui.PlayedKind
import skip.foundation.UUID
import skip.lib.Array
import skip.lib.Tuple2

// What the solo matchday asks of the repository: reads of its GameState, named as SoloMatchDayView calls them.

internal val GameRepository.game: GameState
    get() = state

/// The team of the manager whose turn it is.
internal fun GameRepository.currentUserTeamId(): UUID? = state.currentTeamId

/// A club of the leagues, or a foreign club of the UEFA cup: GameRepository's own teamOrFallback, which looks at the
/// foreign clubs first (findTeam rebuilds its observed index cache on every miss, and a miss while a view draws redraws it without end).
internal fun GameRepository.resolveTeam(id: UUID): Team? = teamOrFallback(id)

internal fun GameRepository.teamById(id: UUID): Team? = resolveTeam(id)

/// The kind of the next entry SeasonEngine.playMatchDay will play.
internal fun GameRepository.currentStageKind(): PlayedKind {
    return when (state.currentEntry) {
        is ScheduleDayEntry, is ScheduleRoundEntry -> PlayedKind.dfb
        is FirstLegEntry, is SecondLegEntry -> PlayedKind.uefa
        is ScheduleSlotPair -> PlayedKind.playoff
        is ScheduleIndexEntry -> PlayedKind.relegation
        else -> PlayedKind.league
    }
}

/// The cup final the next entry plays: the DFB final is round 6's home leg, the UEFA final round 6's
/// second leg (or its first leg when the final is a single match).
internal fun GameRepository.currentCupFinal(): CupFinalKind {
    val entry = state.currentEntry
    if (entry is ScheduleDayEntry && entry.value == 6) return CupFinalKind.dfb
    if (entry is FirstLegEntry && entry.index == 6 && state.singleLegFinal) return CupFinalKind.uefa
    if (entry is SecondLegEntry && entry.index == 6 && !state.singleLegFinal) return CupFinalKind.uefa
    return CupFinalKind.none
}

/// The current manager's match among the entry just played (null: no own match that day).
internal fun GameRepository.lastMatchResult(day: Int, kind: PlayedKind): MatchResult? {
    val teamID = state.currentTeamId ?: return null
    return SeasonEngine.lastPlayedDayResult(state, teamID)
}

/// Results of the entry just played in the given league (cup results have negative league indices).
internal fun GameRepository.playedDayResults(): Array<MatchResult> = SeasonEngine.lastPlayedDayResults(state)

/// Whether the current manager's team has a match on the next entry.
internal fun GameRepository.ownPlaysNextEntry(): Boolean {
    val teamID = state.currentTeamId ?: return false
    val cup = when (currentStageKind()) {
        PlayedKind.dfb -> state.cup
        PlayedKind.uefa -> state.internationalCup
        PlayedKind.league -> return true
        else -> return ownTieFixture(teamID) != null
    }
    return cup?.fixtures?.contains(where = { it.homeTeamID == teamID || it.awayTeamID == teamID }) ?: false
}

/// The current manager's pairing (home, away) on the next entry, or null when his club does not play.
internal fun GameRepository.nextOwnFixture(): Tuple2<UUID, UUID>? {
    val teamID = state.currentTeamId ?: return null
    val cup = when (currentStageKind()) {
        PlayedKind.dfb -> state.cup
        PlayedKind.uefa -> state.internationalCup
        PlayedKind.league -> return state.schedule[state.matchday]?.first(where = { it.element0 == teamID || it.element1 == teamID })
        else -> return ownTieFixture(teamID)
    }
    val fixture = cup?.fixtures?.first(where = { it.homeTeamID == teamID || it.awayTeamID == teamID }) ?: return null
    return Tuple2(fixture.homeTeamID, fixture.awayTeamID)
}

/// The club's tie on the next playoff or relegation entry, (home, away) as CupEngine plays it: the better seed or the
/// upper league's club hosts odd games. A round's first game builds its pairs (from the final tables or the last
/// round's winners), so before it they are built here the same way; null when the club has no tie that day.
private fun GameRepository.ownTieFixture(teamID: UUID): Tuple2<UUID, UUID>? {
    val entry = state.currentEntry
    val gameNr: Int
    val ties: Iterable<Tuple2<UUID, UUID>>
    if (entry is PlayoffEntry) {
        gameNr = entry.leg
        val st = state.playoffState
        val top = state.getLeagueTeams(0)
        // Without eight first-division clubs CupEngine builds no playoff at all.
        val seeds = if (st == null) (if (top.count >= 8) top.prefix(8).map { it.id } else top.prefix(0).map { it.id })
            else if (entry.value > st.round && gameNr == 1) st.pairs.compactMap { it.winnerID } else null
        ties = if (seeds != null) (0 until seeds.count / 2).map { Tuple2(seeds[it], seeds[seeds.count - 1 - it]) }
            else st!!.pairs.filter { it.winnerID == null }.map { Tuple2(it.team0ID, it.team1ID) }
    } else if (entry is RelegationEntry) {
        gameNr = entry.value
        val st = state.relegationState
        ties = if (st != null) st.pairs.filter { it.upperStaysUp == null }.map { Tuple2(it.upperID, it.lowerID) }
            else (0 until minOf(4, maxOf(0, state.leagues.count - 1))).mapNotNull { li ->
                val upper = state.getLeagueTeams(li)
                val lower = state.getLeagueTeams(li + 1)
                if (upper.count >= 16 && lower.count >= 3) Tuple2(upper[15].id, lower[2].id) else null
            }
    } else return null
    val tie = ties.firstOrNull { it.element0 == teamID || it.element1 == teamID } ?: return null
    return if (gameNr % 2 == 1) tie else Tuple2(tie.element1, tie.element0)
}
