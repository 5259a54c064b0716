/*
 * Stages the foul as a fixed sequence of suspending steps: place the figures and ball, run the
 * fouler in and kick, tip the victim over and knock the ball away, then show the message. Each
 * pause lets the earlier moves play out before the next stage starts. Finally the message is
 * cleared and FoulReplayFinish runs on the main actor. The three fields are set and read only
 * inside run.
 */
package kicker.match.replay.ui

import skip.lib.CGPoint
import skip.lib.Double
import skip.lib.MainActor
import skip.lib.random
import skip.ui.Color

/**
 * Plays the foul replay: the fouler runs in, the victim is knocked over and the foul message is shown,
 * then the rest of the replay continues on the main actor.
 */
internal class FoulReplayAnimation internal constructor(
    private val viewModel: MatchReplayView,
    private val replay: Player2,
) {
    /**
     * Either -1 or 1; its sign mirrors every sideways offset and angle below.
     */
    private var direction = 0.0
    /**
     * 0 or 180 depending on facesRight; added to the victim's body angle.
     */
    private var rotation = 0.0
    private var brutal = false

    internal suspend fun run() {
        val view = viewModel
        val sounds = view.sounds

        // Randomly pick the side the victim falls towards.
        direction = if (Int.random(0..1) == 0) -1.0 else 1.0
        val left = view.fieldPoint(0.5, 0.4)
        val right = view.fieldPoint(0.5, 0.52)

        view.setPlayerPosition(0, left)
        view.setBallPosition(view.ballPosition(left))
        view.setBallHeight(view.restingBallHeight())
        view.setBallInFlight(false)
        // The victim stands 0.03 to the chosen side of the fouler's target point.
        view.setOpponentPosition(1, CGPoint(x = right.x + 0.03 * direction, y = view.fieldPoint(0.5, 0.62).y))
        view.setPlayerPosition(2, view.fieldPoint(0.68, 0.46))
        view.runFigure(0, right, 0.85)
        view.startKick(0)
        view.moveFigure(1, CGPoint(x = right.x + 0.03 * direction, y = view.fieldPoint(0.5, 0.56).y), 0.75)
        view.pause(0.8)

        sounds.foul()
        sounds.whistle()
        rotation = if (view.facesRight) 0.0 else 180.0
        // For example, direction -1 while facing right gives -60, and facing left gives 120.
        view.bodyAngles[1] = Double(direction) * 60.0 + rotation
        view.moveFigure(1, CGPoint(x = view.figurePositions()[0].x + 0.01 * direction, y = view.figurePositions()[0].y + view.fieldHeight * 0.02), 0.2)
        view.pause(0.24)

        // Chooses the message text, red versus yellow colour, and size 58 versus 56.
        brutal = replay.isBrutal
        view.legAngles()[0] = Double(-direction) * 80.0
        view.moveBall(0.35, CGPoint(x = view.figurePositions()[0].x + 0.08 * direction, y = view.figurePositions()[0].y - view.fieldHeight * 0.05))
        view.setMessage(if (brutal) "BRUTALES FOUL!" else "FOUL!")
        view.messageColor.wrappedValue = if (brutal) Color(0.9, 0.12, 0.12) else Color.yellow
        view.messageSize.wrappedValue = if (brutal) 58.0 else 56.0
        view.pause(1.0)

        // The message is cleared before the finish step takes over.
        view.setMessage("")
        MainActor.run(FoulReplayFinish(view, replay, null))
    }
}
