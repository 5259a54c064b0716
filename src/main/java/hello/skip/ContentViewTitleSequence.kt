package hello.skip

import skip.lib.Task
import skip.ui.Animation
import skip.ui.withAnimation

/**
 * Plays the cheer and the kicker voice, then toggles the title text every six seconds
 * while the task runs and the intro stays on the title phase.
 */
suspend fun runTitleSequence(view: ContentView) {
    MatchSound.shared.cheer()
    MatchSound.shared.kickerVoice()
    // Checked before the first sleep, so a cancelled task or changed phase plays no toggle.
    if (Task.isCancelled || view.phase != IntroPhase.title) return
    // A failed or interrupted sleep is caught; the loop then checks for cancellation
    try {
        // 6_000_000_000 ns is 6 seconds.
        Task.sleep(6_000_000_000L)
    } catch (error: Throwable) {
    }
    while (true) {
        if (Task.isCancelled || view.phase != IntroPhase.title) break
        withAnimation(Animation.easeInOut(0.8)) {
            view.titleShowThanks = !view.titleShowThanks
        }
        MatchSound.shared.kickerVoice()
        if (Task.isCancelled || view.phase != IntroPhase.title) break
        try {
            Task.sleep(6_000_000_000L)
        } catch (error: Throwable) {
        }
    }
}
