/*
 * Plays one scripted goal attempt by calling MatchReplayView in a fixed order and suspending at
 * each pause. Players are placed, the shooter steps up and kicks, the keeper dives, the ball hits
 * the crossbar or the post, rebounds and raises a banner, and then the keeper resets. A random
 * side sign mirrors the dive and every goal target, and scriptedShot, when present, fixes which
 * outcome is played.
 */
package kicker.match.replay.ui

import skip.lib.CGPoint
import skip.ui.Color

/// Scripted shot on goal: lines up attackers and defenders, shoots, and lets the
/// ball hit either the crossbar or the post before the keeper returns to the goal.
internal class AnimationLoop {
    private val matchView: MatchReplayView

    internal constructor(matchView: MatchReplayView) {
        this.matchView = matchView
    }

    suspend fun run() {
        // Used only as the banner font size value.
        val duration = 60.0
        val matchView = this.matchView
        val animator = matchView.soundEffects
        matchView.moveAttacker(0, matchView.fieldPoint(0.5, 0.6), 1.0)
        matchView.setBallCarrier(0)
        matchView.moveAttacker(1, matchView.fieldPoint(0.28, 0.56), 1.2)
        matchView.moveAttacker(2, matchView.fieldPoint(0.72, 0.56), 1.2)
        matchView.moveDefender(0, matchView.fieldPoint(0.16, 0.82), 1.0)
        matchView.moveDefender(1, matchView.fieldPoint(0.84, 0.82), 1.0)
        matchView.moveDefender(2, matchView.fieldPoint(0.26, 0.92), 1.0)
        matchView.moveDefender(3, matchView.fieldPoint(0.74, 0.92), 1.0)
        matchView.pause(1.1)
        // With score 1 the keeper goes to x 0.41 with tilt -48; the crossbar shot aims at
        // goalPoint(0.35, 0) and rebounds to (0.15, 0.3), while the post shot aims at (1.0, 0) and
        // rebounds to (2.1, 0.3); -1 mirrors all of these.
        val score = if ((0..1).random() == 0) -1.0 else 1.0
        // True hits the crossbar, false the post; without a scripted shot the crossbar is hit one time in four.
        val variant = matchView.scriptedShot?.let { it.hitsCrossbar } ?: ((0..99).random() >= 75)
        val keeper = matchView.strikerPosition()
        // Attacker 0 steps to the strikerPosition point, offset vertically by 4.5% of the field
        // height.
        matchView.moveAttacker(0, CGPoint(keeper.x, keeper.y + matchView.fieldHeight() * 0.045), 0.4)
        matchView.pause(0.34)
        // The kick sound plays after the run-up pause and before the keeper starts moving.
        animator.kick()
        val playerStart = matchView.keeperPosition()
        matchView.moveKeeper(CGPoint(matchView.fieldPoint(0.5 - 0.09 * score, 0.94).x, playerStart.y), 0.5)
        matchView.setKeeperTilt((-score).toDouble() * 48.0)
        if (variant) {
            val bo = matchView.goalPoint(score * 0.35, 0.0)
            // Each branch picks a curved or a straight shot with even odds.
            if ((0..1).random() == 0) {
                matchView.curveBall(0.8, bo)
            } else {
                matchView.shootBall(0.8, bo)
            }
            matchView.pause(0.85)
            // Both outcomes play the same sound and differ only in their targets and banner text.
            animator.latte()
            matchView.shootBall(0.4, matchView.goalPoint(0.15 * score, 0.3))
            matchView.showBanner("LATTE!")
            matchView.bannerColor.wrappedValue = Color.white
            matchView.bannerFontSize.wrappedValue = duration
        } else {
            val bo = matchView.goalPoint(1.0 * score, 0.0)
            if ((0..1).random() == 0) {
                matchView.curveBall(0.8, bo)
            } else {
                matchView.shootBall(0.8, bo)
            }
            matchView.pause(0.85)
            animator.latte()
            matchView.shootBall(0.4, matchView.goalPoint(2.1 * score, 0.3))
            matchView.showBanner("PFOSTEN!")
            matchView.bannerColor.wrappedValue = Color.white
            matchView.bannerFontSize.wrappedValue = duration
        }
        matchView.pause(0.55)
        // After the keeper returns and its tilt is reset, showBanner is called with empty text.
        matchView.moveKeeper(matchView.fieldPoint(0.5, 0.94), 0.55)
        matchView.setKeeperTilt(0.0)
        matchView.pause(0.7)
        matchView.showBanner("")
    }
}
