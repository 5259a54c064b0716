package kicker.match.replay.ui

import skip.lib.random
import skip.ui.Color

/** Kick beat: runs to a point just left or right of center, kicks the ball, then shows the caption in cyan. */
internal class KickBeatCoroutine(private val view: MatchReplayView, private val caption: String) {
    suspend operator fun invoke() {
        // Picks the left or right side with equal chance.
        val side = if (Int.random(0..1) == 0) -1.0 else 1.0
        // Gives x = 0.46 or 0.54.
        val x = 0.5 + side * 0.04
        val target = view.pitchPoint(x, 0.8)
        view.moveKicker(1, target, 0.3)
        view.pause(0.28)
        view.scene.kick()
        view.moveBall(0.3, target)
        view.pause(0.32)
        view.showCaption(caption)
        // Colour and size are set after the caption is shown.
        view.captionColor.wrappedValue = Color.cyan
        view.captionFontSize.wrappedValue = 52.0
    }
}
