package kicker.match.replay.ui

import skip.lib.Task

/** Marks the start as pending and polls every 100 ms until the replay starts, stops or is dismissed. */
internal class ReplayStartLoop(private val view: MatchReplayView) {
    suspend operator fun invoke() {
        if (!view.isDismissed) {
            // The marker is reset before polling begins.
            view.startMarker.wrappedValue = false
            view.setStartPending(true)
            while (!view.isStarted() && !view.isStopped() && !view.isDismissed) {
                try {
                    // 100,000,000 ns is 100 ms.
                    Task.sleep(100_000_000)
                } catch (_: Throwable) {
                    // A failed sleep (such as on cancellation) ends the polling.
                    break
                }
            }
            // Pending is cleared whichever condition ended the loop.
            view.setStartPending(false)
        }
    }
}
