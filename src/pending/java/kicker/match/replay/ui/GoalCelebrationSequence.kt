/*
 * Plays the celebration after a goal on a `MatchReplayView`. It raises the scoring side's score,
 * cheers, and sets the banner and scorer ticker. It then alternates the cheer phase five times,
 * and finally clears the banner, ticker and overlay.
 */
package kicker.match.replay.ui

import skip.lib.uppercased
import skip.ui.Color

enum class GoalCelebrationSequence {
    ScoreBoard {
        override suspend fun run(view: MatchReplayView, goal: ReplayGoal, ownGoal: Boolean) {
            if (goal.isHome) {
                view.homeScore = view.homeScore + 1
            } else {
                view.awayScore = view.awayScore + 1
            }
            view.sound.cheer()
            // The banner names the `isHome` side's team, also for an own goal; only the wording
            // changes.
            val bannerScorer = if (goal.isHome) view.homeTeam else view.awayTeam
            val scorerScore = (if (ownGoal) "EIGENTOR FÜR " else "TOR FÜR ") + bannerScorer + "!"
            view.banner = scorerScore
            view.goalColor = Color.yellow
            view.goalScale = 56.0
            view.ticker = "TORSCHÜTZE: " + goal.scorerName.uppercased()
            // The badge and overlay reset happen only when the replay was not skipped.
            if (!view.skipped) {
                view.showBadge(view.pointAt(0.5, 0.94), 0.5)
                view.overlayAlpha = 0.0
            }
            for (i in 0 until 5) {
                // With both sides, the phases run 1, 2, 1, 2, 1; with `singleSide`, the phase
                // stays 1. Each phase holds for 0.32.
                val phase = if (view.singleSide) 1 else i % 2 + 1
                view.cheerPhase = phase
                view.holdPosition(0.32)
            }
            view.cheerPhase = 0
            view.banner = ""
            view.ticker = ""
            view.overlayAlpha = 0.0
        }
    };

    abstract suspend fun run(view: MatchReplayView, goal: ReplayGoal, ownGoal: Boolean)
}
