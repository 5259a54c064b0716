/*
 * Runs initialLoad on the main actor and suspends until it returns.
 */
package hello.skip

import skip.lib.MainActor

private suspend fun LeagueTableView.initialLoadOnMainActor() {
    MainActor.run {
        initialLoad()
    }
}
