/*
 * Plays a scripted corner-kick replay on the view model. Players and ball are set up at a randomly
 * chosen corner and the ball is crossed towards player 0. The shot then ends as a goal when goal
 * is non-null, and otherwise as a save or a miss. Suspending pauses separate each step, so run
 * must be awaited for the sequence to play out.
 */
package kicker.match.replay.ui

import skip.lib.CGPoint
import skip.lib.Double
import skip.lib.optionalmap
import skip.lib.random
import skip.lib.sref
import skip.ui.Color

/// Ablauf eines Eckballs im Replay: Aufstellung an der Eckfahne, Hereingabe,
/// dann Abschluss als Tor, gehaltener Ball oder Schuss daneben.
internal class PenaltyShotAnimation(private val viewModel: MatchReplayView, private val goal: ReplayGoal?) {

    suspend fun run() {
        val vm = viewModel
        val sound = vm.sound
        // A coin flip picks the left corner (x 0.05) or the right one (x 0.95).
        val direction = if (Int.random(0..1) == 0) -1.0 else 1.0
        val cornerX = if (direction < 0.0) 0.05 else 0.95
        val corner = vm.fieldPoint(cornerX, 0.985)
        val shootout = vm.fieldPoint(0.5, 0.78)
        vm.activePlayer = 1
        vm.placePlayer(1, corner)
        vm.placeBall(corner)
        vm.setBallStart(corner)
        vm.setBallLifted(false)
        // Player 0 must be placed before the pass, because passTarget reads its position from
        // playerPositions()[0].
        vm.placePlayer(0, shootout)
        vm.moveAttacker(2, vm.fieldPoint(0.62, 0.74), 0.90)
        vm.moveDefender(0, vm.fieldPoint(0.40, 0.86), 0.90)
        vm.moveDefender(1, vm.fieldPoint(0.60, 0.86), 0.90)
        vm.showBanner("ECKBALL!")
        vm.bannerColor = Color.yellow
        vm.bannerSize = 58.0
        vm.pause(0.85)

        vm.showBanner("")
        sound.kick()
        vm.passBall(0.55, vm.passTarget(vm.playerPositions()[0]))
        vm.pause(0.62)

        sound.kick()
        val sideSign = if (Int.random(0..1) == 0) -1.0 else 1.0
        val scoredGoal = goal.sref()
        if (scoredGoal == null) {
            // ohne Vorgabe entscheidet der Zufall, ob der Torwart hält
            val saved = optionalmap(vm.shotOutcome) { it.isSaved } ?: (Int.random(0..1) == 0)
            if (saved) {
                // Keeper and ball head for the same post: sideSign -1 gives x 0.43 and +1 gives
                // 0.57.
                val postPoint = CGPoint(sideSign * 0.07 + 0.5, vm.goalCenter().y)
                vm.moveKeeper(postPoint, 0.30)
                vm.setKeeperAngle(Double(sideSign) * 35.0)
                vm.shootBall(0.32, vm.shotTarget(postPoint))
                vm.setBallRebound(true)
                vm.pause(0.36)
                sound.miss()
                vm.showBanner("GEHALTEN!")
                vm.bannerColor = Color.cyan
                vm.bannerSize = 56.0
            } else {
                vm.shootBall(0.32, vm.goalOffset(1.5 * sideSign, -0.06))
                vm.pause(0.36)
                sound.daneben()
                vm.showBanner("DANEBEN!")
                vm.bannerColor = Color.yellow
                vm.bannerSize = 60.0
            }
        } else {
            // tor: flach ins eck, torwart springt in die andere richtung
            vm.shootBall(0.30, vm.goalOffset(sideSign * 0.45, -0.035))
            // The keeper goes to 0.5 - sideSign * 0.07, the side opposite the shot, e.g. a shot
            // offset +0.45 sends him to 0.43 with angle -45.
            vm.moveKeeper(CGPoint(vm.fieldPoint(0.5 - sideSign * 0.07, 0.94).x, vm.goalCenter().y), 0.30)
            vm.setKeeperAngle(Double(-sideSign) * 45.0)
            vm.pause(0.40)
            vm.activePlayer = null
            // The early return means the keeper reset and the closing pause below run only after
            // saves and misses.
            vm.finishGoal(scoredGoal, false)
            return
        }
        // A keeper who is not holding the ball walks back to a central spot and stands upright.
        if (!vm.keeperHoldsBall()) {
            vm.moveKeeper(vm.fieldPoint(0.5, 0.94), 0.5)
            vm.setKeeperAngle(0.0)
        }
        vm.pause(1.0)
        vm.showBanner("")
        vm.activePlayer = null
    }
}
