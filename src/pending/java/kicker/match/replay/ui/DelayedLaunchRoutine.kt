/*
 * Waits the given number of seconds and then, unless the replay has been stopped, starts the
 * animation loop and the playback as two separate tasks. A delay of zero or less launches them at
 * once.
 */
package kicker.match.replay.ui

import skip.lib.*

class DelayedLaunchRoutine(private val delaySeconds: Double, private val match: MatchReplayView) {

    suspend fun run() {
        if (delaySeconds > 0.0) {
            try {
                // Seconds become nanoseconds here, so 1.5 becomes 1,500,000,000.
                Task.sleep(ULong(delaySeconds * 1E9))
            } catch (error: Throwable) {
                // an interrupted wait still launches the replay
            }
        }
        // The stop check runs after the wait, so a stop during the delay prevents both launches.
        if (!match.isStopped()) {
            Task(true) {
                match.runReplayAnimationLoop()
            }
            Task(true) {
                match.runReplayPlaybackCoroutine()
            }
        }
    }
}
