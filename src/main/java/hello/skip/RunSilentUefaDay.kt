/*
 * Plays the silent UEFA day once; skipped when already simulated.
 */
package hello.skip

import skip.lib.Async

internal suspend fun SoloMatchDayView.runSilentUefaDay() {
    Async.run({
        // Already simulated → no-op.
        if (simulated) {
            return@run
        }
        playSilentUEFADay()
    })
}
