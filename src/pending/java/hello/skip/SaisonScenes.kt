/*
 * Sets up the replay flow for the season's scenes. If there are no replays it goes straight to the
 * manager results.
 */
package hello.skip

import skip.lib.arrayOf

suspend fun saisonScenesStep(view: LeagueTableView, ownOnly: Boolean) {
    if (ownOnly) {
        val ownData = try {
            view.buildHumanReplays(true)
        } catch (_: Throwable) {
            null
        }
        view.flowReplays = ownData ?: arrayOf()
    }
    // The index is reset in both branches, so the announcement always starts at the first replay.
    view.flowReplayIndex = 0
    if (view.flowReplays.isEmpty()) {
        view.flow = MatchFlow.managerResults
    } else {
        view.halftimeResumed = false
        view.flow = MatchFlow.announcement
    }
    view.animateFlowIn()
}
