/*
 * Plays a penalty scene on the replay view: a banner, the shooter's run-up, then either the goal
 * scene or a keeper save with its own banner. Steps run in written order with pauses between them,
 * and the corner comes from a coin flip.
 */
package kicker.match.replay.ui

import skip.lib.CGPoint
import skip.lib.random
import skip.lib.sref
import skip.ui.Color

// ── Schuss-Replay-Sequenz ──────────────

/**
 * Nachstellung eines Strafstoßes: Einblendung, Anlauf zum Punkt, Schuss.
 * Mit Treffer läuft die Tor-Szene, sonst hält der Torwart.
 */
internal class ShotReplaySequence(
    private val view: MatchReplayView,
    private val goal: ReplayGoal?,
    private val isPenalty: Boolean,
) {
    suspend operator fun invoke() {
        val vm = view.sounds
        view.showBanner("ELFMETER!")
        view.bannerColor = Color.yellow
        view.bannerFontSize = 58.0
        view.pause(0.9)
        view.showBanner("")

        // Schütze läuft zum Punkt.
        run {
            // The shooter stops 5% of the pitch height beyond the penalty spot's y.
            view.moveFigure(0, CGPoint(view.penaltySpot().x, view.penaltySpot().y + view.pitchHeight() * 0.05), 0.4)
            view.pause(0.45)
            // Ecke per Münzwurf: links oder rechts.
            val sign = if (Int.random(0..1) == 0) -1.0 else 1.0

            // Only a penalty with a goal scores; because run is inline, the return leaves invoke,
            // so no save follows a goal.
            if (isPenalty && goal != null) {
                val scoredGoal = goal.sref()
                view.scorePenalty(sign)
                view.playGoal(scoredGoal, false)
                return
            }

            vm.kick()
            val kickY = (view.goalMouth()).y
            // The target lies 0.07 to the flipped side of 0.5 at the goal mouth's y: sign -1 gives
            // x 0.43, and sign 1 gives 0.57.
            val shotTarget = CGPoint(0.07 * sign + 0.5, kickY)
            view.moveKeeper(shotTarget, 0.4)
            view.setKeeperAngle(sign * 45.0)
            view.moveBall(0.42, view.catchPoint(shotTarget))
            view.setKeeperDiving(true)
            view.pause(0.45)
            vm.miss()
            view.showBanner("GEHALTEN!")
            view.bannerColor = Color.cyan
            view.bannerFontSize = 56.0
            view.pause(1.1)
            view.showBanner("")
        }
    }
}
