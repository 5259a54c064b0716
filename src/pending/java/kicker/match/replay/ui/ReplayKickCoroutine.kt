/*
 * Runs one kick on the owner in a fixed order: feedback, a kick toward a target scaled by now, a
 * figure move and turn, then a 1.2-second hold.
 */
package kicker.match.replay.ui

import skip.lib.*

internal class ReplayKickCoroutine(
    val now: Double,
    private val owner: MatchReplayView
) {
    suspend fun kick() {
        with(owner) {
            feedback.kick()
            // The range 0..2 yields three values, so a straight kick comes one time in three and a
            // curled kick otherwise.
            val chance = Int.random(0..2)
            if (chance == 0) {
                kickStraight(0.95, kickTarget(0.55 * now, -0.035))
            } else {
                kickCurled(1.1, kickTarget(0.55 * now, -0.035))
            }
            // The figure's x shifts left of centre by 0.07 per unit of now, reaching 0.43 when now
            // is 1, while its y stays unchanged.
            moveFigure(
                CGPoint(
                    0.5 - 0.07 * now,
                    figurePosition().y
                ),
                0.7
            )
            // When now is 1 the figure turns -45 degrees.
            rotateFigure(Double(-now) * 45.0)
            MatchReplayView.holdFor(1.2, owner)
        }
    }
}
