/*
 * Starts the result flow from the first replay, opening with the announcement when replays exist
 * and with manager results otherwise.
 */
package hello.skip

import skip.lib.arrayOf

private suspend fun LeagueTableView.startSaisonScenes(ownOnly: Boolean) {
    if (ownOnly) {
        // A failed build counts as no replays.
        flowReplays = (try { buildHumanReplays(regionalOnly = true) } catch (e: Throwable) { null }) ?: arrayOf()
    }
    flowReplayIndex = 0
    if (flowReplays.isEmpty()) {
        flow = MatchFlow.managerResults
    } else {
        halftimeResumed = false
        flow = MatchFlow.announcement
    }
    animateFlowIn()
}
