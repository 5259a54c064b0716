/*
 * Runs the foul replay as a suspending script. Attacker 0 and defender 1 are placed instantly,
 * then moved towards a spot at 0.52 on the centre line. The tackle knocks the ball sideways, and
 * the banner style depends on options.brutalChaos. sign picks the side once and mirrors every
 * offset.
 */
package kicker.match.replay.ui

import skip.lib.CGPoint
import skip.lib.MainActor
import skip.lib.random
import skip.ui.Color

// Foul replay: approach, tackle, foul banner, then the follow-up on the main actor.
internal class ReplayShotAnimation(
    private val view: MatchReplayView,
    private val options: ReplayOptions,
) {
    suspend fun run() {
        val sounds = view.sounds
        val sign = if (Int.random(0..1) == 0) -1.0 else 1.0
        val xn = 0.5

        var ballPoint = view.pitchPoint(xn, 0.40)
        val spot = view.pitchPoint(xn, 0.52)
        view.placeAttacker(0, ballPoint)
        view.setBallPosition(view.ballPositionFor(ballPoint))
        view.setBallHeight(view.groundHeight())
        view.setBallInFlight(false)
        view.placeDefender(1, CGPoint(spot.x + 0.03 * sign, view.pitchPoint(xn, 0.62).y))
        view.placeAttacker(2, view.pitchPoint(0.68, 0.46))
        view.moveAttacker(0, spot, 0.85)
        view.setBallCarrier(0)
        view.moveDefender(1, CGPoint(spot.x + 0.03 * sign, view.pitchPoint(xn, 0.56).y), 0.75)
        view.pause(0.8)

        sounds.foul()
        sounds.whistle()

        // Defender turns towards the attacker and lunges in.
        view.defenderRotations()[1] = (if (view.isAttackingUp()) 0.0 else 180.0) + sign * 60.0
        view.moveDefender(
            1,
            CGPoint(
                x = view.attackerPositions()[0].x + 0.01 * sign,
                y = view.attackerPositions()[0].y + view.pitchHeight() * 0.020,
            ),
            0.20,
        )
        view.pause(0.24)

        val brutal = this.options.brutalChaos
        // Attacker 0 turns the opposite way to the defender. The ball is pushed 0.08 * sign
        // sideways and 0.05 pitch heights lower in y.
        view.attackerRotations()[0] = -sign * 80.0
        view.moveBall(
            0.35,
            CGPoint(
                x = view.attackerPositions()[0].x + 0.08 * sign,
                y = view.attackerPositions()[0].y - view.pitchHeight() * 0.05,
            ),
        )
        view.setBanner(if (brutal) "BRUTALES FOUL!" else "FOUL!")
        // Only brutalChaos switches to the red colour and the larger size of 58.
        view.bannerColor.wrappedValue = if (brutal) Color(0.9, 0.12, 0.12) else Color.yellow
        view.bannerSize.wrappedValue = if (brutal) 58.0 else 56.0
        view.pause(1.0)
        view.setBanner("")
        MainActor.run { view.finishFoul(this.options) }
    }
}
