/*
 * Plays one suspended kick sequence on a MatchReplayView: a haptic pulse, a kick toward a target
 * offset by scale, then the kicker slides, tilts by scale times 45 degrees, and the sequence
 * waits.
 */
package kicker.match.replay.ui

import skip.lib.*

private class ColoredRowLambda(private val scale: Double, private val view: MatchReplayView) {
    suspend operator fun invoke() {
        view.haptics.kick()
        // Int.random over 0..2 has three outcomes, so the left kick is taken about one time in
        // three.
        if (Int.random(0..2) == 0) {
            view.kickLeft(0.95, MatchReplayView.kickTarget(view, 0.55 * scale, -0.035))
        } else {
            view.kickRight(1.1, MatchReplayView.kickTarget(view, 0.55 * scale, -0.035))
        }
        MatchReplayView.moveKicker(view, CGPoint(0.5 - 0.07 * scale, view.kickerPosition().y), 0.7)
        view.setKickerRotation(Double(-scale) * 45.0)
        MatchReplayView.pause(1.2, view)
    }
}
