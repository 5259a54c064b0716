/*
 * Refreshes the league events, falling back to an empty array on failure, then sets flow to
 * events.
 */
package hello.skip

import skip.lib.arrayOf

internal suspend fun LeagueTableView.financeStep() {
    ownEventsDTO = (try {
        api.events(league.id)
    } catch (_: Throwable) {
        null
    }) ?: arrayOf()
    flow = MatchFlow.events
}
