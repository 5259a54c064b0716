/*
 * Polls the scene state every 2 s in spieleabend mode until cancelled, skipping fetches while
 * scenePollRunning is set.
 */
package hello.skip

import skip.lib.Task

internal suspend fun LeagueTableView.pollScene() {
        if (league.mode != "spieleabend") {
            return
        }
        while (true) {
            if (Task.isCancelled) {
                return
            }
            if (!scenePollRunning) {
                try {
                    api.sceneState(leagueID = league.id)
                } catch (_: Throwable) {
                }
            }
            try {
                // Cancellation thrown here is swallowed; the Task.isCancelled check ends the loop.
                Task.sleep(nanoseconds = 2_000_000_000)
            } catch (_: Throwable) {
            }
        }
    }
