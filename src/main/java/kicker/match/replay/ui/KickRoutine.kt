/*
 * Animates a kick: player 1 moves, there is a pause, then feedback and the ball moves to the same
 * point, there is another pause, and finally a banner appears.
 */
package kicker.match.replay.ui

import skip.lib.random
import skip.ui.Color

// Kick sequence: picks a point 0.04 left or right of centre at random, kicks toward it, then shows
// `message` in cyan at size 52.
internal class KickRoutine(private val owner: MatchReplayView, private val message: String) : suspend () -> Unit {
    override suspend fun invoke() {
        // When side is −1, sideX is 0.46; when side is 1, it is 0.54.
        val side = if (Int.random(0..1) == 0) -1.0 else 1.0
        val sideX = 0.04 * side + 0.5
        val sweepTarget = owner.pitchPoint(sideX, 0.8)
        MatchReplayView.moveAttacker(owner, 1, sweepTarget, 0.3)
        MatchReplayView.pause(0.28, owner)
        owner.audio.kick()
        owner.moveBall(0.3, sweepTarget)
        MatchReplayView.pause(0.32, owner)
        owner.showBanner(message)
        // The colour and size are set after `showBanner` has been called with the message.
        owner.bannerColor.wrappedValue = Color.cyan
        owner.bannerSize.wrappedValue = 52.0
    }

}
