package kicker.match.replay.ui

import skip.lib.*
import skip.ui.Color

/**
 * Plays the free-kick sequence: banner and run-up, the kick, then either the goal flight
 * or a save, a wide miss or a crossbar hit.
 */
internal class ReplayShotSequence(private val view: MatchReplayView, private val goal: ReplayGoal?) {
    /**
     * Sign of the shot, -1 or 1; every sideways offset below is multiplied by it to mirror the
     * kick left or right.
     */
    private var shotAngle = 1.0
    private var zone = 0

    internal suspend operator fun invoke() {
        val view = view
        val soundBoard = view.soundBoard
        view.overlayText = "FREISTOSS!"
        view.overlay = Color.yellow
        view.overlayScale = 54.0
        view.pause(0.8)
        view.overlayText = ""

        // The taker steps up just behind the ball before the kick.
        view.moveHomePlayer(0, CGPoint(x = view.centerSpot().x - 0.02, y = view.centerSpot().y + view.headHeight() * 0.03), 0.4)
        view.pause(0.42)
        soundBoard.kick()
        shotAngle = if (Int.random(0..1) == 0) -1.0 else 1.0
        // A null goal means the kick does not score and plays a save, miss or crossbar; a goal is
        // handed on to finishShot.
        val scoredGoal = goal.sref()
        if (scoredGoal == null) {
            // Zone 0 is a save, zone 1 a wide miss, any other zone hits the crossbar.
            zone = optionalmap(view.plannedMiss) { it.zone } ?: Int.random(0..2)
            val intercept = when (zone) {
                0 -> view.constrainedPoint(CGPoint(x = view.offsetPoint(shotAngle * 0.55, 0.0).x, y = view.goalMouth().y))
                1 -> view.offsetPoint(1.45 * shotAngle, -0.05)
                else -> view.offsetPoint(0.35 * shotAngle, 0.0)
            }
            view.keeperDive(0.85, to = intercept)
            // Only a save carries the ball to the keeper and calls holdBall, so only a save skips
            // the roll-out below.
            if (zone == 0) {
                view.moveBallTo(CGPoint(x = intercept.x, y = view.goalMouth().y), duration = 0.70)
                view.tiltKeeper(Double(shotAngle) * 32.0)
                view.holdBall(true)
            }
            view.pause(0.90)

            when (zone) {
                0 -> {
                    soundBoard.miss()
                    view.overlayText = "GEHALTEN!"
                    view.overlay = Color.cyan
                    view.overlayScale = 56.0
                }
                1 -> {
                    soundBoard.daneben()
                    view.overlayText = "DANEBEN!"
                    view.overlay = Color.yellow
                    view.overlayScale = 60.0
                }
                else -> {
                    soundBoard.latte()
                    view.overlayText = "LATTE!"
                    view.overlay = Color.white
                    view.overlayScale = 64.0
                    // The crossbar case adds its own rebound and 0.5 s pause after the 0.9 s pause
                    // shared by all misses.
                    view.reboundBall(0.45, to = view.offsetPoint(0.15 * shotAngle, 0.26))
                    view.pause(0.5)
                }
            }

            // A ball the keeper does not hold rolls back out and the keeper straightens up.
            if (!view.isBallHeld()) {
                view.moveBallTo(view.pitchPoint(0.5, 0.94), duration = 0.5)
                view.tiltKeeper(0.0)
            }
            // Holds the banner for a second before it is cleared.
            view.pause(1.0)
            view.overlayText = ""
        } else {
            val target = view.offsetPoint(shotAngle * 0.50, -0.035)
            view.keeperDive(0.55, to = target)
            // The ball ends on the opposite side of the keeper's dive: with shotAngle 1, x is 0.43
            // while the keeper goes toward +0.50.
            view.moveBallTo(CGPoint(x = 0.5 - 0.07 * shotAngle, y = view.goalMouth().y), duration = 0.50)
            // Tilts against the shot sign, 40 degrees, so the keeper leans away from where the
            // ball goes in.
            view.tiltKeeper(Double(-shotAngle) * 40.0)
            view.pause(0.60)
            view.finishShot(outcome = scoredGoal, freeKick = true)
        }
    }
}
