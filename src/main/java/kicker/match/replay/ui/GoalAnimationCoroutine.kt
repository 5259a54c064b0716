/*
 * Plays a scripted corner kick on the given replay view as one suspending sequence: it stages
 * players and ball at a random corner, shows a banner, crosses for a header, then branches on
 * whether a goal is supplied. With a goal it clears the phase and hands off to playGoal; otherwise
 * it shows a save or a miss, resets the keeper and clears the phase.
 */
package kicker.match.replay.ui

import skip.lib.CGPoint
import skip.lib.random
import skip.lib.sref
import skip.ui.Color

// Corner kick replay: the ball is crossed in and headed, ending in a goal, a save or a miss.
class GoalAnimationCoroutine(
    private val view: MatchReplayView,
    private val goal: ReplayGoal?
) {
    suspend fun run() {
        val p = view
        val audio = p.audio
        // Coin flip for the corner side: -1 puts the kicker and ball at x 0.05, +1 at x 0.95, both
        // at y 0.985.
        val kickDir = if (Int.random(0..1) == 0) -1.0 else 1.0
        val surgeX = if (kickDir < 0) 0.05 else 0.95
        val surgeT = p.pitchPoint(x = surgeX, y = 0.985)
        val neutralT = p.pitchPoint(x = 0.5, y = 0.78)
        p.activePhase.wrappedValue = 1
        p.placePlayer(1, surgeT)
        p.placeBall(surgeT)
        p.setBallOrigin(surgeT)
        p.setBallMoving(false)
        p.placePlayer(0, neutralT)
        MatchReplayView.moveAttacker(p, 2, p.pitchPoint(x = 0.62, y = 0.74), 0.9)
        MatchReplayView.moveDefender(p, 0, p.pitchPoint(x = 0.4, y = 0.86), 0.9)
        MatchReplayView.moveDefender(p, 1, p.pitchPoint(x = 0.6, y = 0.86), 0.9)
        p.showBanner("ECKBALL!")
        p.bannerColor.wrappedValue = Color.yellow
        p.bannerSize.wrappedValue = 58.0
        MatchReplayView.pause(0.85, p)
        p.showBanner("")
        audio.kick()
        p.crossBall(0.55, p.headerTarget(p.attackerPositions()[0]))
        MatchReplayView.pause(0.62, p)
        audio.kick()
        val swingDirection = if (Int.random(0..1) == 0) -1.0 else 1.0
        val scoredGoal = goal?.sref()
        if (scoredGoal == null) {
            // A non-null scriptedShot decides the outcome; only when it is null does a coin flip
            // choose between save and miss.
            val shouldSave = p.scriptedShot ?: (Int.random(0..1) == 0)
            if (shouldSave) {
                // Dive x is 0.5 shifted 0.07 toward the swing side, e.g. swing -1 gives 0.43; y
                // keeps the keeper's current height.
                val dive = CGPoint(x = 0.5 + swingDirection * 0.07, y = p.keeperPosition().y)
                MatchReplayView.moveKeeper(p, dive, 0.3)
                p.setKeeperRotation(swingDirection * 35.0)
                p.shootBall(0.32, p.saveTarget(dive))
                p.setBallCaught(true)
                MatchReplayView.pause(0.36, p)
                audio.miss()
                p.showBanner("GEHALTEN!")
                p.bannerColor.wrappedValue = Color.cyan
                p.bannerSize.wrappedValue = 56.0
            } else {
                p.shootBall(0.32, MatchReplayView.goalOffset(p, 1.5 * swingDirection, -0.06))
                MatchReplayView.pause(0.36, p)
                audio.daneben()
                p.showBanner("DANEBEN!")
                p.bannerColor.wrappedValue = Color.yellow
                p.bannerSize.wrappedValue = 60.0
            }
        } else {
            // The keeper is sent to the side opposite the shot (0.5 - swing*0.07) and tilted the
            // other way, so the ball passes him.
            p.shootBall(0.3, MatchReplayView.goalOffset(p, swingDirection * 0.45, -0.035))
            MatchReplayView.moveKeeper(p, CGPoint(x = p.pitchPoint(x = 0.5 - swingDirection * 0.07, y = 0.94).x, y = p.keeperPosition().y), 0.3)
            p.setKeeperRotation(-swingDirection * 45.0)
            MatchReplayView.pause(0.4, p)
            // Phase is cleared before playGoal takes over, because the return skips the reset at
            // the end.
            p.activePhase.wrappedValue = null
            MatchReplayView.playGoal(p, scoredGoal, false)
            return
        }
        // If the keeper does not hold the ball, he is walked back to centre at 0.5, 0.94 and
        // straightened.
        if (!p.keeperHasBall()) {
            MatchReplayView.moveKeeper(p, p.pitchPoint(x = 0.5, y = 0.94), 0.5)
            p.setKeeperRotation(0.0)
        }
        MatchReplayView.pause(1.0, p)
        p.showBanner("")
        p.activePhase.wrappedValue = null
    }

}
