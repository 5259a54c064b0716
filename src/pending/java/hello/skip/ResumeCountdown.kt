package hello.skip

import skip.lib.MainActor
import skip.lib.Task

// Resume-Banner: jede Sekunde den Countdown aktualisieren, alle 12 Ticks
// den Status frisch vom Server holen, bis der Task abgebrochen wird.
suspend fun KickerWelcomeView.runResumeCountdown() {
    MainActor.run {
        var tick = 0
        while (!Task.isCancelled) {
            // The first pass fetches the status, then every 12th one-second tick does.
            if (tick % 12 == 0) {
                refreshResumeStatus()
            }
            updateResumeCountdown()
            tick += 1
            // Sleep errors are ignored, so only cancellation ends the loop.
            try {
                Task.sleep(1_000_000_000L)
            } catch (error: Throwable) {
            }
        }
    }
}
