package hello.skip

/**
 * Delegates directly to initialLoad(), suspending until it finishes.
 */
suspend fun LeagueTableView.initialLoadStep() {
            `initialLoad`()
        }
