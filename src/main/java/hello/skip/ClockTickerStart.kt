/*
 * Runs the league view's once-a-second clock ticker on the main actor.
 */
package hello.skip

import skip.lib.MainActor

suspend fun _startClockTicker(view: RetroLeagueDetailView) {
    MainActor.run { tickClock(view) }
}
