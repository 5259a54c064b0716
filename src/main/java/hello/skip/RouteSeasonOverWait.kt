/*
 * Decides whether a season-league table should switch to the wait-for-season-end flow before
 * relegation. If so, it refreshes the relegation data first.
 */
package hello.skip

import kicker.online.core.RelegationDTO
import kicker.online.core.RelegationParticipation
import skip.lib.sref
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun routeSeasonOverWaitIfNeeded(view: LeagueTableView): Boolean {
    // All four gates must pass: season league, not finalizing, next entry is relegation, and a
    // warning season exists.
    if (view.league.mode != "saisonliga") return false
    if (view.seasonIsFinalizing) return false
    if (view.nextEntryKind != "relegation") return false
    val ss = view.kickoffWarningSeason.sref() ?: return false
    val ready = RelegationParticipation.readyMatchDay(ss)
    val submitted = view.allClubs.first { it.isOwn }?.submittedForMatchday ?: 0
    val waitingNotice = RelegationParticipation.waitingNotice(ss)
    // For example, with ready matchday 5, an own club that has submitted 5 routes here. A club
    // with no value counts as 0 and waits only if a notice exists.
    if (waitingNotice != null || submitted >= ready) {
        var dto: RelegationDTO? = null
        try {
            dto = view.api.relegation(view.league.id)
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
        }
        // Keep the previously known relegation data when the fetch yields nothing.
        view.relegationDTO = dto ?: view.relegationDTO
        view.flow = MatchFlow.seasonOverWait
        return true
    }
    return false
}
