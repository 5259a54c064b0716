/*
 * Pauses a replay step for delaySeconds times replay.timeScale, converted to nanoseconds, ignoring
 * any error Task.sleep throws.
 */
package kicker.match.replay.ui

import skip.lib.Int
import skip.lib.Task
import skip.lib.ULong

internal suspend fun delayedReplayStep(delaySeconds: Double, replay: MatchReplayView) {
    try {
        Task.sleep((Int(delaySeconds * replay.timeScale * 1000.0).toLong() * 1000000L).toULong())
    } catch (error: Throwable) {
    }
}
