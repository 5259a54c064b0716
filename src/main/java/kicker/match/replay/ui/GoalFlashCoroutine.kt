/*
 * Runs the goal celebration on the replay view: raises the scorer's side score, cheers, shows the
 * headline and scorer, flashes, then clears the overlay.
 */
package kicker.match.replay.ui

import skip.lib.uppercased
import skip.ui.Color

internal suspend fun goalFlashCoroutine(view: MatchReplayView, goal: ReplayGoal, ownGoal: Boolean) {
    if (goal.isHome) { view.homeScore = view.homeScore + 1 } else { view.awayScore = view.awayScore + 1 }
    view.crowdAudio.cheer()
    val side = if (goal.isHome) view.homeTeamName else view.awayTeamName
    view.headline = if (ownGoal) "EIGENTOR FÜR ${side}!" else "TOR FÜR ${side}!"
    view.headlineColor = Color.yellow
    view.headlineSize = 56.0
    view.scorerLine = "TORSCHÜTZE: ${goal.scorerName.uppercased()}"
    // A locked camera stays put; otherwise it pans toward field point (0.5, 0.94).
    if (!view.isCameraLocked) {
        view.panCamera(view.fieldPoint(0.5, 0.94), 0.5)
        view.shakeAmount = 0.0
    }
    for (i in 0 until 5) {
        // Five pauses of 0.32 each: the phase runs 1, 2, 1, 2, 1, or stays 1 under reduced motion.
        view.flashPhase = if (view.reduceMotion) 1 else 1 + (i % 2)
        view.pause(0.32)
    }
    view.flashPhase = 0
    view.headline = ""
    view.scorerLine = ""
    view.shakeAmount = 0.0
}
