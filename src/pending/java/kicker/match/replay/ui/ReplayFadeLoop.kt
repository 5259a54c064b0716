package kicker.match.replay.ui

import skip.lib.Task

/** Fades the replay level out over the break fade duration while the beat stays current. */
internal class ReplayFadeLoop(private val view: MatchReplayView, private val beatIndex: Int) {
    suspend operator fun invoke() {
        val start = view.currentTime()
        val duration = ReplayTimingConstants.breakFadeOut
        while (view.isReplayActive() && beatIndex == view.currentBeatIndex() && !view.isStopped()) {
            // Elapsed fraction of the fade. At half the duration, p = 0.5 and the level is 0.5.
            val p = (view.currentTime() - start) / duration
            // Stopping at p >= 1 keeps the level from going negative.
            if (p >= 1.0) break
            view.scene.setReplayLevel(1.0 - p)
            try {
                Task.sleep(ReplayTimingConstants.frameSleepNanoseconds)
            } catch (_: Throwable) {
                // A failed sleep is ignored; the loop re-checks its conditions.
            }
        }
        // Runs on every exit, so an early beat change or stop still leaves the level at 0.
        view.scene.setReplayLevel(0.0)
    }
}
