/*
 * Scripts one kick on the replay view in four timed steps. First it lines up the players and picks
 * a side and an outcome. Then the shooter runs to the ball, and the kick sends the keeper diving
 * away from the ball's side. A banner follows, and finally the keeper resets and the banner
 * clears. Each move is followed by a pause on the view, which sets the pacing.
 */
package kicker.match.replay.ui

import skip.lib.*
import skip.ui.Color

class KickSequenceRoutine(private val replay: MatchReplayView) {

    suspend fun run() {
        val view = replay
        val direction: Double
        val scored: Int

        // 1) Aufstellung und Wahl
        view.moveHomePlayer(0, view.fieldPoint(0.50, 0.60), 1.0)
        view.focusHomePlayer(0)
        view.moveHomePlayer(1, view.fieldPoint(0.28, 0.56), 1.2)
        view.moveHomePlayer(2, view.fieldPoint(0.72, 0.56), 1.2)
        view.moveAwayPlayer(0, view.fieldPoint(0.16, 0.82), 1.0)
        view.moveAwayPlayer(1, view.fieldPoint(0.84, 0.82), 1.0)
        view.moveAwayPlayer(2, view.fieldPoint(0.26, 0.92), 1.0)
        view.moveAwayPlayer(3, view.fieldPoint(0.74, 0.92), 1.0)
        view.pause(1.1)
        // direction is -1 or 1 and mirrors every horizontal offset below, which decides the side
        // of the goal the ball heads for.
        direction = if (Int.random(0..1) == 0) -1.0 else 1.0
        val forced = view.scriptedOutcome?.let { it.isGoal }
        // A scripted outcome wins when one is present. Otherwise the draw gives 1 only for values
        // 75 to 99, so about one kick in four takes the scored branch.
        scored = forced?.let { if (it) 1 else 0 } ?: if (Int.random(0..99) >= 75) 1 else 0

        // 2) Spieler läuft hoch
        view.moveHomePlayer(
            0,
            CGPoint(
                x = view.ballPosition().x,
                y = view.ballPosition().y + view.fieldHeight() * 0.045
            ),
            0.4
        )
        view.pause(0.34)

        // 3) Schuss
        view.sound.kick()
        // The keeper moves 0.09 of the field away from the ball's side and tilts 48 degrees. With
        // direction -1 it goes to x 0.59 and the tilt is +48.
        view.moveKeeper(CGPoint(x = view.fieldPoint(0.50 - 0.09 * direction, 0.94).x, y = view.keeperPosition().y), 0.50)
        view.setKeeperTilt(Double(-direction) * 48.0)

        // Both branches play the same latte sound and show the same white 60-point banner. They
        // differ only in where the ball strikes and where it rebounds.
        if (scored == 0) {
            // Pfosten, Ball springt nach außen
            val post = view.goalPoint(1.0 * direction, 0.0)
            if (Int.random(0..1) == 0) view.moveBallCurved(0.8, post) else view.moveBall(0.8, post)
            view.pause(0.85)
            view.sound.latte()
            // The rebound to 2.10 times direction carries the ball well past the first strike
            // point at 1.0, out to the side.
            view.moveBall(0.4, view.goalPoint(2.10 * direction, 0.30))
            view.showBanner("PFOSTEN!")
            view.bannerColor.wrappedValue = Color.white
            view.bannerSize.wrappedValue = 60.0
        } else {
            // Latte, Ball springt zurück
            val post = view.goalPoint(0.35 * direction, 0.0)
            if (Int.random(0..1) == 0) view.moveBallCurved(0.8, post) else view.moveBall(0.8, post)
            view.pause(0.85)
            view.sound.latte()
            // Here the ball comes back toward the centre, from 0.35 to 0.15 of the goal offset.
            view.moveBall(0.4, view.goalPoint(0.15 * direction, 0.30))
            view.showBanner("LATTE!")
            view.bannerColor.wrappedValue = Color.white
            view.bannerSize.wrappedValue = 60.0
        }

        // 4) Rückkehr
        view.pause(0.55)
        view.moveKeeper(view.fieldPoint(0.50, 0.94), 0.55)
        view.setKeeperTilt(0.0)
        view.pause(0.70)
        // An empty text clears the banner as the last step of the sequence.
        view.showBanner("")
    }
}
