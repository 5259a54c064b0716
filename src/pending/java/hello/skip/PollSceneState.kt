/*
 * Keeps requesting the league's scene state on the main actor until the task is cancelled.
 */
package hello.skip

import skip.lib.MainActor
import skip.lib.Task

/**
 * Polls the league's scene state every 2s while in "spieleabend" mode.
 */
private suspend fun LeagueTableView.pollSceneState() {
    MainActor.run {
        if (league.mode != "spieleabend") return@run
        while (true) {
            if (Task.isCancelled()) break
            // No request is made while scenePollRunning is true; fetched results are discarded and
            // errors ignored.
            if (!scenePollRunning) {
                try {
                    api.sceneState(league.id)
                } catch (e: Throwable) {
                }
            }
            try {
                // A thrown sleep is swallowed, so the loop ends only through the isCancelled
                // check.
                Task.sleep(2_000_000_000L)
            } catch (e: Throwable) {
            }
        }
    }
}
