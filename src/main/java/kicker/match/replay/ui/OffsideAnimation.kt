/*
 * Moves defender 1 to a field point, kicks the ball there with a sound, then whistles and shows a
 * yellow message for a pause before clearing it.
 */
package kicker.match.replay.ui

import skip.ui.Color

class OffsideAnimation(val view: MatchReplayView) : suspend () -> Unit {

    override suspend fun invoke() {
        val audio = view.audio

        view.moveDefender(1, view.fieldPoint(0.55, 0.8), 1.2)
        view.pause(0.3)

        audio.kick()
        view.moveBall(0.45, view.fieldPoint(0.55, 0.8))
        view.pause(0.5)

        audio.whistle()
        view.showMessage("ABSEITS!")
        view._messageColor.wrappedValue = Color.yellow
        view._messageSize.wrappedValue = 58.0
        view.pause(1.2)
        view.showMessage("")
    }
}
