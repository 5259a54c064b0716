/*
 * Starts the match day with false unless it was already simulated.
 */
package hello.skip

import skip.lib.Async

internal suspend fun SoloMatchDayView.runStartMatchDay() {
    Async.run({
        // Verhindere doppelte Simulation.
        if (simulated) {
            return@run
        }
        startMatchDay(false)
    })
}
