package hello.skip

import skip.lib.MainActor

internal suspend fun LeagueTableView.runInitialLoad() {
        // Runs the initial load on the main actor and waits for it.
        MainActor.run {
            initialLoadStep()
            // Once a season: the season before's recap, if this manager missed it.
            if (catchUpCheckedSeason != seasonNumber) {
                catchUpCheckedSeason = seasonNumber
                checkMissedRecap()
            }
        }
    }
