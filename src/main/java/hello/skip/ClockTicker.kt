package hello.skip

import skip.foundation.Date
import skip.lib.Task

// Updates "now" and toggles the blink once a second while the league is in the pending or lineup phase.
// A failed or cancelled sleep is ignored; the loop condition ends the ticker.
@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
suspend fun tickClock(view: RetroLeagueDetailView) {
    // The phase is rechecked each tick, so the loop stops within about 1s of leaving it.
    while (!Task.isCancelled && (view.isPendingPhase || view.isLineupPhase)) {
        view.now = Date()
        // Flipping once per 1s tick gives a 2s blink cycle.
        view.cdBlink = !view.cdBlink
        try {
            Task.sleep(nanoseconds = 1_000_000_000L)
        } catch (error: Throwable) {
        }
    }
}
