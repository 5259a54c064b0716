package hello.skip

import kicker.game.core.GameState
import kicker.game.core.MatchResult
import kicker.game.core.ScheduleDayEntry
import kicker.game.core.ScheduleIndexEntry
import kicker.game.core.ScheduleIndexEntry2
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

/// A club of the leagues, or a foreign club of the UEFA cup. The foreign clubs are looked at first: findTeam
/// rebuilds its observed index cache on every miss, and a miss while a view draws redraws it without end.
internal fun GameRepository.resolveTeam(id: UUID): Team? = state.internationalTeams.first(where = { it.id == id }) ?: state.findTeam(id)

internal fun GameRepository.teamById(id: UUID): Team? = resolveTeam(id)

/// The kind of the next entry SeasonEngine.playMatchDay will play.
internal fun GameRepository.currentStageKind(): PlayedKind {
    return when (state.currentEntry) {
        is ScheduleDayEntry, is ScheduleRoundEntry -> PlayedKind.dfb
        is ScheduleIndexEntry2, is SecondLegEntry -> PlayedKind.uefa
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
    if (entry is ScheduleIndexEntry2 && entry.index == 6 && state.singleLegFinal) return CupFinalKind.uefa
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
        else -> return true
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
        else -> return null
    }
    val fixture = cup?.fixtures?.first(where = { it.homeTeamID == teamID || it.awayTeamID == teamID }) ?: return null
    return Tuple2(fixture.homeTeamID, fixture.awayTeamID)
}
