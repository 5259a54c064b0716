/*
 * Runs pollScene() on the main actor; returns only when polling ends.
 */
package hello.skip

import skip.lib.MainActor

internal suspend fun LeagueTableView.runPollScene() {
        MainActor.run {
            pollScene()
        }
    }
