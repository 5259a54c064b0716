/*
 * Each pass rechecks the replay's state before writing a level, and every exit, whether early or
 * on time, sets the level to exactly 0.
 */
package kicker.match.replay.ui

import skip.lib.Task

/// Fades the replay level from 1 to 0 over `ReplayStyle.breakFadeOut`. The fade ends early,
/// at level 0, once the replay stops, is paused, or another sequence has started.
class ReplayFadeCoroutine(val sequence: Int, val replay: MatchReplayView) {

    suspend operator fun invoke() {
        val started = MatchReplayView.currentTime(replay)
        val duration = ReplayStyle.breakFadeOut
        while (true) {
            if (replay.isReplaying() && this.sequence == replay.replaySequence() && !replay.isPaused()) {
                // With a duration of 0.5 and 0.2 elapsed, t is 0.4 and the level is set to 0.6;
                // once t reaches 1, the loop falls through to the final 0.
                val t = (MatchReplayView.currentTime(replay) - started) / duration
                if (!(t >= 1.0)) {
                    replay.levelModel.setReplayLevel(1.0 - t)
                    try {
                        Task.sleep(ReplayStyle.frameSleepNanoseconds)
                    } catch (error: Throwable) {
                    }
                    continue
                }
            }
            replay.levelModel.setReplayLevel(0.0)
            return
        }
    }
}
