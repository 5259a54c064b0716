/*
 * Scripts one shot replay on the shared MatchReplayView. It sets a fixed lineup and a random side,
 * then runs one branch per outcome ordinal that moves ball and keeper, plays sounds and styles the
 * banner. Each pause suspends the script, so the calls take effect in the order written. The
 * caught flag set by a save decides whether the keeper is reset at the end.
 */
package kicker.match.replay.ui

import skip.lib.CGPoint
import skip.lib.optionalmap
import skip.lib.random
import skip.ui.Color

// Shot replay: players line up, the shot is taken and the banner shows how it ended (wide, saved, crossbar or post, offside or lost ball).
internal class ReplayCommentAction(
    private val view: MatchReplayView,
    private val outcome: ReplayPlayOutcome,
    private val isHomeTeam: Boolean,
) {
    suspend fun run() {
        val sounds = view.sounds

        // Attacker 0 takes the centre and then carries the ball. Defenders 1 and 2 form the inner
        // line at 0.84, and defenders 0 and 3 the wider one at 0.76. The 1.15 pause holds this
        // lineup before the shot.
        view.moveAttacker(0, view.pitchPoint(0.5, 0.66), 1.0)
        view.setBallCarrier(0)
        view.moveAttacker(1, view.pitchPoint(0.32, 0.64), 1.3)
        view.moveAttacker(2, view.pitchPoint(0.68, 0.64), 1.15)
        view.moveDefender(1, view.pitchPoint(0.45, 0.84), 1.0)
        view.moveDefender(2, view.pitchPoint(0.55, 0.84), 1.1)
        view.moveDefender(0, view.pitchPoint(0.3, 0.76), 0.95)
        view.moveDefender(3, view.pitchPoint(0.7, 0.76), 1.05)
        view.pause(1.15)

        // Mirrors each lateral offset: with sign -1, a wide shot goes to goalPoint(-1.6, -0.07).
        val sign = if (Int.random(0..1) == 0) -1.0 else 1.0

        for (ignoredStep in 0 until 1) {
            when (outcome.ordinal) {
                0 -> {
                    sounds.kick()
                    view.moveBall(0.40, view.goalPoint(1.6 * sign, -0.07))
                    view.pause(0.42)
                    sounds.daneben()
                    view.setBanner("DANEBEN!")
                    view.bannerColor.wrappedValue = Color.yellow
                    view.bannerSize.wrappedValue = 60.0
                }

                1 -> {
                    sounds.kick()
                    // A planned outcome that parses as an integer overrides the roll; otherwise 0,
                    // 1 or 2 is drawn. A parsed 5 falls to the else branch as a hold with no
                    // keeper move.
                    val chosen = view.plannedShotOutcome.optionalmap { it.toIntOrNull() }
                        ?: Int.random(0..2)
                    if (chosen == 2) {
                        // The keeper shifts 0.05 * sign and tilts 28 * sign while the ball passes
                        // him to 1.8 * sign, so the ball is never marked caught and the reset
                        // below runs.
                        view.moveKeeper(CGPoint(view.pitchPoint(0.05 * sign + 0.5, 0.94).x, view.keeperPosition().y), 0.34)
                        view.setKeeperAngle(28.0 * sign)
                        view.pause(0.40)
                        sounds.miss()
                        view.moveBall(0.40, view.goalPoint(1.8 * sign, 0.16))
                        view.setBanner("ABGEWEHRT!")
                        view.bannerSize.wrappedValue = 56.0
                        view.bannerColor.wrappedValue = Color.cyan
                    } else {
                        val target = when (chosen) {
                            // Case 1 aims at x 0.5 on the keeper's line with him standing still.
                            // Case 0 moves him to 0.07 * sign off centre with a 40 * sign tilt.
                            1 -> CGPoint(0.5, view.keeperPosition().y)
                            else -> CGPoint(0.07 * sign + 0.5, view.keeperPosition().y)
                        }
                        if (chosen == 0) {
                            view.moveKeeper(target, 0.34)
                            view.setKeeperAngle(40.0 * sign)
                        }
                        view.moveBall(0.40, view.catchPoint(target))
                        view.setBallCaught(true)
                        view.pause(0.42)
                        sounds.miss()
                        view.setBanner(if (chosen == 1) "SICHERER FANG!" else "GEHALTEN!")
                        view.bannerSize.wrappedValue = if (chosen == 1) 52.0 else 56.0
                        view.bannerColor.wrappedValue = Color.cyan
                    }
                }

                2 -> {
                    sounds.kick()
                    // True for 31 of the 101 values in 0..100, so the crossbar is the rarer path;
                    // the rest strike the post on the sign side.
                    val isOnTarget = Int.random(0..100) >= 70
                    if (isOnTarget) {
                        view.moveBall(0.32, view.goalPoint(0.0, -0.004))
                        view.pause(0.34)
                        sounds.latte()
                        view.moveBall(0.38, view.goalPoint(0.0, 0.14))
                        view.setBanner("LATTE!")
                        view.bannerColor.wrappedValue = Color.white
                        view.bannerSize.wrappedValue = 64.0
                    } else {
                        view.moveBall(0.32, view.goalPoint(1.0 * sign, 0.0))
                        view.pause(0.34)
                        sounds.miss()
                        view.moveBall(0.38, view.goalPoint(1.5 * sign, 0.14))
                        view.setBanner("PFOSTEN!")
                        view.bannerColor.wrappedValue = Color.white
                        view.bannerSize.wrappedValue = 60.0
                    }
                }

                6 -> {
                    sounds.whistle()
                    // Whistle only, with no kick sound; the ball goes to attacker 2's current
                    // position.
                    view.moveBall(0.40, view.attackerPositions()[2])
                    view.setBanner("ABSEITS!")
                    view.bannerColor.wrappedValue = Color.yellow
                    view.bannerSize.wrappedValue = 58.0
                }

                7 -> {
                    // The turnover ordinals share showTurnover and differ only in the banner text.
                    view.showTurnover("ABGEFANGEN!")
                }

                8 -> {
                    view.showTurnover("GEBLOCKT!")
                }

                9 -> {
                    view.showTurnover("BALL EROBERT!")
                }
            }
        }

        // GK resets
        if (!view.isBallCaught()) {
            view.moveKeeper(view.pitchPoint(0.5, 0.94), 0.5)
            view.setKeeperAngle(0.0)
        }
        view.pause(1.1)
        view.setBanner("")
    }
}
