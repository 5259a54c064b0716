/*
 * Suspending wrapper that just awaits initialLoad() on the league table view.
 */
package hello.skip

internal suspend fun LeagueTableView.initialLoadStep() {
            `initialLoad`()
        }
