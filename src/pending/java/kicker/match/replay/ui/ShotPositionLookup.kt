/*
 * Applies one replay field state action, chosen by kind, to a single untyped value, so this one
 * class can serve as several callbacks. Most kinds cast the value, store it into one state
 * property and return Unit. Kind 1 wraps layout content built from the value as a GeometryProxy,
 * and kind 2 ignores the value and ends the replay.
 */
package kicker.match.replay.ui

import skip.foundation.Date
import skip.lib.CGPoint
import skip.lib.sref
import skip.ui.ComposeBuilder
import skip.ui.GeometryProxy

class ShotPositionLookup(
    val state: ReplayFieldState,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            state.ballTrailPoint.setWrappedValue((value as CGPoint).sref())
            Unit
        }
        1 -> ComposeBuilder(ReplayLayoutContent(state, (value as GeometryProxy), 0))
        2 -> {
            val fs: ReplayFieldState = state
            // If the replay has already finished, it is hidden and onFinished runs; otherwise it
            // jumps straight to the end and shows the final score.
            if (fs.isFinished()) {
                fs.isVisible.setWrappedValue(false)
                if (fs.isInteractive) {
                    fs.shootout.stopReplay()
                }
                fs.onFinished()
            } else if (!fs.isFinished()) {
                fs.showTimeline.setWrappedValue(false)
                fs.showShotFrame.setWrappedValue(true)
                var homeGoals = 0
                var awayGoals = 0
                // Scores are rebuilt from the shots' scored flags; for example, home scored, away
                // missed and home scored gives 2 to 0.
                for (shot in fs.shots.sref()) {
                    if (!shot.scored) {
                        continue
                    }
                    if (shot.isHome) {
                        homeGoals++
                    } else {
                        awayGoals++
                    }
                }
                fs.homeScore.setWrappedValue(homeGoals)
                fs.awayScore.setWrappedValue(awayGoals)
                // Setting the index to the shot count places it one past the last shot.
                fs.currentShotIndex.setWrappedValue(fs.shots.count)
                if (fs.isInteractive) {
                    fs.getSceneController().reset()
                    fs.shootout.stopReplay()
                }
                fs.showFinalScore()
            }
            Unit
        }
        3 -> {
            state.keeperStartPoint.setWrappedValue((value as CGPoint).sref())
            Unit
        }
        4 -> {
            state.labelPoint.setWrappedValue((value as CGPoint).sref())
            Unit
        }
        5 -> {
            state.sceneState.setWrappedValue((value as ReplaySceneState).sref())
            Unit
        }
        6 -> {
            state.currentTimeline.setWrappedValue((value as ReplayScenePlanner?).sref())
            Unit
        }
        7 -> {
            state.keeperTargetPoint.setWrappedValue((value as CGPoint).sref())
            Unit
        }
        8 -> {
            state.ribbonPoint.setWrappedValue((value as CGPoint).sref())
            Unit
        }
        9 -> {
            state.selectedShot.setWrappedValue((value as Date?).sref())
            Unit
        }
        else -> {
            state.ballStartPoint.setWrappedValue((value as CGPoint).sref())
            Unit
        }
    }
}
