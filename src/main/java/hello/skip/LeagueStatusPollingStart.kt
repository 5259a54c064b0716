/*
 * Runs league loading and 3-second status polling on the main actor.
 */
package hello.skip

import skip.lib.MainActor

suspend fun _startLeagueStatusPolling(view: RetroLeagueDetailView) {
    MainActor.run { pollLeagueStatus(view) }
}
