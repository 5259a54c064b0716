/*
 * Plays one animated penalty outcome on the replay view as a suspend function, so each pause holds
 * the sequence before the next step begins. It stages the shooter, two more field players and four
 * defenders at fixed field fractions, then waits, picks a random side and branches on the shot
 * kind's ordinal to move ball and keeper and set the banner text, colour and size. The keeper then
 * returns to a restart spot unless the ball is held, and the banner is cleared after a final
 * pause.
 */
package kicker.match.replay.ui

import skip.lib.CGPoint
import skip.lib.Double
import skip.lib.optionalmap
import skip.lib.random
import skip.ui.Color

class PenaltyShotSequence(
    val view: MatchReplayView,
    val shooter: PenaltyShotKind,
    val isHome: Boolean
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val player = view.sound
        val kicker = view.fieldPoint(0.5, 0.66)
        view.placeAttacker(0, kicker, 1.0)
        view.focusAttacker(0)
        val homeStriker = view.fieldPoint(0.32, 0.64)
        view.placeAttacker(1, homeStriker, 1.3)
        val awayDef = view.fieldPoint(0.68, 0.64)
        view.placeAttacker(2, awayDef, 1.15)
        val homeKeeperAnchor = view.fieldPoint(0.45, 0.84)
        view.placeDefender(1, homeKeeperAnchor, 1.0)
        val awayKeeperAnchor = view.fieldPoint(0.55, 0.84)
        view.placeDefender(2, awayKeeperAnchor, 1.1)
        val homeAnchor = view.fieldPoint(0.3, 0.76)
        view.placeDefender(0, homeAnchor, 0.95)
        val awayAnchor = view.fieldPoint(0.7, 0.76)
        view.placeDefender(3, awayAnchor, 1.05)
        view.pause(1.15)
        // side is -1 or 1 and multiplies every horizontal offset below, so each outcome can go to
        // either post; with side -1 the wide shot lands at goalPoint(-1.6, -0.07).
        val side = (if (Int.random(0..1) == 0) -1.0 else 1.0)

        // Outcomes are matched by their declaration order in PenaltyShotKind
        when (shooter.ordinal) {
            0 -> {
                player.kick()
                val goal = view.goalPoint(1.6 * side, -0.07)
                view.moveBall(0.4, goal)
                view.pause(0.42)
                player.daneben()
                view.setBanner("DANEBEN!")
                view.bannerColor.setWrappedValue(Color.yellow)
                view.bannerSize.setWrappedValue(60.0)
            }
            1 -> {
                player.kick()
                // Keeper action: "catch" -> 1, "punch" -> 2, otherwise 0; random when none is set
                val targetZone = (view.keeperAction.optionalmap(IndexedLabelFactory(0)) as Int?) ?: Int.random(0..2)
                // Zone 2 is the punch: the keeper shifts to x 0.55 or 0.45 and the ball is knocked
                // out to 1.8 times side, and because the ball is not held the keeper is reset
                // afterwards.
                if (targetZone == 2) {
                    val center = view.keeperPosition()
                    view.moveKeeper(CGPoint(view.fieldPoint(0.5 + 0.05 * side, 0.94).x, center.y), 0.34)
                    view.tiltKeeper(Double(side) * 28.0)
                    view.pause(0.4)
                    player.miss()
                    view.moveBall(0.4, view.goalPoint(1.8 * side, 0.16))
                    view.setBanner("ABGEWEHRT!")
                    view.bannerSize.setWrappedValue(56.0)
                    view.bannerColor.setWrappedValue(Color.cyan)
                } else {
                    // Zone 1 is a catch in the centre at x 0.5 with the keeper left in place,
                    // while zone 0 aims at x 0.57 or 0.43 and also moves the keeper there and
                    // tilts it by 40 towards the shot.
                    val target = if (targetZone == 1) {
                        CGPoint(0.5, view.keeperPosition().y)
                    } else {
                        CGPoint(0.5 + 0.07 * side, view.keeperPosition().y)
                    }
                    if (targetZone == 0) {
                        view.moveKeeper(target, 0.34)
                        view.tiltKeeper(Double(side) * 40.0)
                    }
                    view.moveBall(0.4, view.catchPoint(target))
                    // A held ball skips the keeper reset after the switch.
                    view.setBallHeld(true)
                    view.pause(0.42)
                    player.miss()
                    view.setBanner(if (targetZone == 1) "SICHERER FANG!" else "GEHALTEN!")
                    view.bannerSize.setWrappedValue(if (targetZone == 1) 52.0 else 56.0)
                    view.bannerColor.setWrappedValue(Color.cyan)
                }
            }
            2 -> {
                player.kick()
                // Int.random(0..100) draws from 101 values, so 31 of them, about 31 percent, give
                // the crossbar variant.
                val heroic = Int.random(0..100) >= 70
                if (heroic) {
                    val catchPose = view.goalPoint(0.0, -0.004)
                    view.moveBall(0.32, catchPose)
                    view.pause(0.34)
                    player.latte()
                    view.moveBall(0.38, view.goalPoint(0.0, 0.14))
                    view.setBanner("LATTE!")
                    view.bannerColor.setWrappedValue(Color.white)
                    view.bannerSize.setWrappedValue(64.0)
                } else {
                    val dive = 1.0
                    val save = view.goalPoint(dive * side, 0.0)
                    view.moveBall(0.32, save)
                    view.pause(0.34)
                    player.miss()
                    view.moveBall(0.38, view.goalPoint(1.5 * side, 0.14))
                    view.setBanner("PFOSTEN!")
                    view.bannerColor.setWrappedValue(Color.white)
                    view.bannerSize.setWrappedValue(60.0)
                }
            }
            6 -> {
                player.whistle()
                // The ball goes to the third entry of attackerPoints(), so that list must hold at
                // least three points.
                view.moveBall(0.4, view.attackerPoints()[2])
                view.setBanner("ABSEITS!")
                view.bannerColor.setWrappedValue(Color.yellow)
                view.bannerSize.setWrappedValue(58.0)
            }
            7 -> view.showTurnover("ABGEFANGEN!")
            8 -> view.showTurnover("GEBLOCKT!")
            9 -> view.showTurnover("BALL EROBERT!")
            else -> {
            }
        }
        // When the ball is not held, the keeper returns to x 0.5, y 0.94 with its tilt cleared.
        if (!view.isBallHeld()) {
            val restart = view.fieldPoint(0.5, 0.94)
            view.moveKeeper(restart, 0.5)
            view.tiltKeeper(0.0)
        }
        view.pause(1.1)
        view.setBanner("")
    }
}
