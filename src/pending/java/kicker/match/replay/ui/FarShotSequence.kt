/*
 * Runs a long-shot replay on the given view along one of two paths, both ending in settleShot then
 * finishShot. Without freeKick it prepares the long shot on the main actor first. With freeKick it
 * shows a yellow banner, moves three home and two away players, focuses home player 0 and pauses.
 */
package kicker.match.replay.ui

import skip.lib.*
import skip.ui.Color

/**
 * Plays a long shot, optionally staged with a banner and repositioned players, then hands
 * over to the shot flight and the finish.
 */
internal class FarShotSequence(
    private val view: MatchReplayView,
    private val goal: ReplayGoal?,
    private val freeKick: Boolean,
) {
    private var shotAngle = 1.0

    internal suspend operator fun invoke() {
        val view = view
        val freeKick = freeKick
        // Drawn fresh on each invoke: -1.0 or 1.0 with equal chance, so the shot mirrors left or
        // right.
        shotAngle = if (Int.random(0..1) == 0) -1.0 else 1.0

        if (!freeKick) {
            MainActor.run { view.prepareLongShot() }
            view.settleShot(shotAngle)
            view.finishShot(outcome = goal, freeKick = freeKick)
            return
        }

        view.overlayText = "FERNSCHUSS!"
        view.overlay = Color.yellow
        view.overlayScale = 48.0

        view.moveHomePlayer(0, view.pitchPoint(0.5, 0.5), 0.8)
        view.moveHomePlayer(1, view.pitchPoint(0.3, 0.58), 0.9)
        view.moveHomePlayer(2, view.pitchPoint(0.7, 0.58), 1.0)
        view.moveAwayPlayer(1, view.pitchPoint(0.45, 0.84), 0.7)
        view.moveAwayPlayer(2, view.pitchPoint(0.55, 0.84), 0.8)
        view.focusHomePlayer(0)
        view.pause(0.9)
        // The banner is cleared only after the 0.9 pause, so it stays up through the player moves.
        view.overlayText = ""
        view.settleShot(shotAngle)
        view.finishShot(outcome = goal, freeKick = freeKick)
    }
}
