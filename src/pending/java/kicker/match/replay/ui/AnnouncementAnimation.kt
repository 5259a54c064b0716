/*
 * Swaps the replay announcement with animation. If opacity is at least 0.99, it first fades the old
 * announcement out. onDone runs and the text is set while hidden. It then either pulses an already
 * visible banner or fades it in. Each wait uses Task.sleep, and a failed sleep is ignored so the
 * sequence still continues.
 */
package kicker.match.replay.ui

import skip.lib.Task
import skip.ui.Animation
import skip.ui.withAnimation

internal suspend fun announcementAnimation(view: MatchReplayView, text: String, onDone: () -> Unit, clearText: Boolean, instant: Boolean) {
    view.pendingAnnouncement = text
    // Fade out previous announcement
    if (view.announcementOpacity >= 0.99) {
        withAnimation(Animation.Companion.easeInOut(0.45)) {
            view.announcementOpacity = 0.0
        }
        try {
            // Waits 0.46 s, just past the 0.45 s fade, so the swap happens after the text is
            // hidden.
            Task.sleep(nanoseconds = 460_000_000)
        } catch (error: Throwable) {
        }
    }

    // Apply pending update while hidden
    onDone()
    // With clearText, announcementText stays unchanged, though onDone still runs.
    if (!clearText) {
        view.announcementText = text
    }
    if (view.announcementVisible) {
        // Already visible: punch the new text in, hold it, then settle
        view.announcementScale = 0.85
        view.announcementOffset = 0.0
        withAnimation(Animation.Companion.easeOut(0.3)) {
            view.announcementOffset = 0.0
            view.announcementOpacity = 1.0
        }
        try {
            // Holds the new text for one second before settling.
            Task.sleep(nanoseconds = 1_000_000_000)
        } catch (error: Throwable) {
        }
        withAnimation(Animation.Companion.easeIn(0.35)) {
            view.announcementScale = 1.0
        }
        withAnimation(Animation.Companion.easeInOut(0.5)) {
            view.announcementOffset = 0.0
        }
        // instant skips only this trailing wait; the fade-out wait above still applies.
        if (!instant) {
            try {
                Task.sleep(nanoseconds = 520_000_000)
            } catch (error: Throwable) {
            }
        }
    } else {
        // Fade in new announcement
        view.announcementVisible = false
        withAnimation(Animation.Companion.easeInOut(0.35)) {
            view.announcementVisible = true
            view.announcementOpacity = 1.0
        }
        if (!instant) {
            try {
                Task.sleep(nanoseconds = 360_000_000)
            } catch (error: Throwable) {
            }
        }
    }
}
