/*
 * Same guard as runStartMatchDay: starts the match day unless already simulated.
 */
package hello.skip

import skip.lib.Async

internal suspend fun SoloMatchDayView.runStartMatchDayDeferred() {
    Async.run({
        // Bereits simuliert → No-op.
        if (simulated) {
            return@run
        }
        startMatchDay(false)
    })
}
