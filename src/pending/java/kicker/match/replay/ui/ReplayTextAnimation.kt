/*
 * Swaps a new message into a MatchReplayView in timed steps: the progress bar collapses unless
 * nearly full, onComplete runs and the text is set, then the replay meta fades in or, if already
 * shown, a flash pulses. Sleep errors are swallowed, and instant skips only the last pause.
 */
package kicker.match.replay.ui

import skip.lib.Task
import skip.ui.Animation
import skip.ui.withAnimation

internal suspend fun replayTextAnimation(view: MatchReplayView, text: String, onComplete: () -> Unit, instant: Boolean) {
        view.animatedMessage = text

        // At a progress of 0.5 the bar shrinks over 0.45 s and the wait is 0.46 s, just past the
        // animation's end, before onComplete runs.
        if (view.displayedProgress < 0.99) {
            withAnimation(Animation.easeInOut(0.45)) {
                view.progressWidthRatio = 0.0
            }

            try {
                Task.sleep(nanoseconds = 460_000_000)
            } catch (error: Throwable) {
            }
        }

        onComplete()
        view.displayedMessageText = text

        if (!view.showsReplayMeta) {
            view.showsReplayMeta = false
            withAnimation(Animation.easeInOut(0.35)) {
                view.showsReplayMeta = true
            }

            if (instant) {
                return
            }

            try {
                Task.sleep(nanoseconds = 360_000_000)
            } catch (error: Throwable) {
            }
            return
        }

        // Scale reaches 1 after 0.3 s, then the flash holds until the 1 s sleep ends.
        view.matchFlashOpacity = 0.85
        view.matchFlashScale = 0.0

        withAnimation(Animation.easeOut(0.3)) {
            view.matchFlashScale = 1.0
        }

        try {
            Task.sleep(nanoseconds = 1_000_000_000)
        } catch (error: Throwable) {
        }

        withAnimation(Animation.easeIn(0.35)) {
            view.matchFlashOpacity = 0.0
        }
        withAnimation(Animation.easeInOut(0.5)) {
            view.matchFlashScale = 0.0
        }

        if (!instant) {
            try {
                Task.sleep(nanoseconds = 520_000_000)
            } catch (error: Throwable) {
            }
        }
    }
