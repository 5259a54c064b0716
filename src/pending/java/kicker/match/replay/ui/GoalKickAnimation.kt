/*
 * Plays one goal replay as a suspend action. When isGoalScored is true, it shows a yellow message,
 * moves three defenders and two attackers, gives the ball to player 0 and pauses. When it is
 * false, it only runs ScoreUpdater on the main actor. Both paths end with playShot and finishGoal.
 */
package kicker.match.replay.ui

import skip.lib.MainActor
import skip.lib.random
import skip.ui.Color

class GoalKickAnimation(
    val view: MatchReplayView,
    val goal: ReplayGoal,
    val isGoalScored: Boolean
) : suspend () -> Unit {

    override suspend fun invoke() {
        // Randomly choose the shot direction
        val offset = if (Int.random(0..1) == 0) -1.0 else 1.0

        if (!isGoalScored) {
            MainActor.run(ScoreUpdater(1, view, null))
        } else {
            view.showMessage("FERNSCHUSS!")
            view._messageColor.wrappedValue = Color.yellow
            view._messageSize.wrappedValue = 48.0

            view.moveDefender(0, view.fieldPoint(0.5, 0.5), 0.8)
            view.moveDefender(1, view.fieldPoint(0.3, 0.58), 0.9)
            view.moveDefender(2, view.fieldPoint(0.7, 0.58), 1.0)

            view.moveAttacker(1, view.fieldPoint(0.45, 0.84), 0.7)
            view.moveAttacker(2, view.fieldPoint(0.55, 0.84), 0.8)

            view.giveBall(0)
            view.pause(0.9)
            view.showMessage("")
        }

        view.playShot(offset)
        view.finishGoal(goal, isGoalScored)
    }
}
