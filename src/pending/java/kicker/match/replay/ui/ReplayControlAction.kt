/*
 * Runs one replay action or builder for a MatchReplayView, chosen by variant. Variants 0 to 10
 * wrap one of the view's state holders in a new mutableStateOf. Several others return
 * ComposeBuilder sections, and the rest start, stop, restart, skip, finish or dismiss playback.
 * Standalone views drive playback themselves; other views hand restart and skip to background
 * Tasks or to the onFinish callback.
 */
package kicker.match.replay.ui

import androidx.compose.runtime.mutableStateOf
import kicker.game.core.ReplayValueSelector
import skip.lib.Task
import skip.lib.filter
import skip.lib.optionalmap
import skip.lib.sref
import skip.ui.ComposeBuilder

class ReplayControlAction(val view: MatchReplayView, val variant: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (variant) {
            0 -> mutableStateOf(view._homePositions)
            1 -> mutableStateOf(view._homeMarked)
            2 -> mutableStateOf(view._homeHighlighted)
            3 -> mutableStateOf(view._homeRotations)
            4 -> mutableStateOf(view._awayPositions)
            5 -> mutableStateOf(view._awayMarked)
            6 -> mutableStateOf(view._awayHighlighted)
            7 -> mutableStateOf(view._isGoalCelebration)
            8 -> mutableStateOf(view._awayRotations)
            9 -> mutableStateOf(view._ballPosition)
            10 -> mutableStateOf(view._ballHeight)
            11 -> ComposeBuilder(ReplaySection(view, 10))
            12 -> ComposeBuilder(ReplaySection(view, 2))
            13 -> {
                // Starting does nothing once playback is finished or when the view is not
                // standalone.
                if (view.isStandalone && !view.playbackState.isFinished) {
                    view._isPlaying.wrappedValue = true
                    view.startPlayback()
                }
                Unit
            }
            14 -> {
                view._isPlaying.wrappedValue = false
                if (view.isStandalone) {
                    // Stopping raises playbackGeneration by one (3 becomes 4), clears playbackTask
                    // and stops replay audio. Views that are not standalone only get isPlaying
                    // cleared.
                    val generation = view.playbackGeneration + 1
                    view._playbackGeneration.wrappedValue = generation
                    view.playbackTask = null
                    view.audio.stopReplay()
                }
                Unit
            }
            15 -> ComposeBuilder(ReplaySection(view, 5))
            16 -> ComposeBuilder(ReplaySection(view, 4))
            17 -> ComposeBuilder(ReplaySection(view, 6))
            18 -> {
                // Scores and the summary reset for every view. Standalone views also reset their
                // stepping state and restart from step 0, while others hand the restart to
                // ReplayRestartTask.
                view.homeScore = 0
                view.awayScore = 0
                view._showsSummary.wrappedValue = false
                if (view.isStandalone) {
                    view._isSkipping.wrappedValue = false
                    view._isPlaying.wrappedValue = true
                    view._stepIndex.wrappedValue = 0
                    view._isGoalCelebration.wrappedValue = false
                    view.currentGoal = null
                    view.currentEvent = null
                    view.startPlayback()
                } else {
                    Task(true, null, null, ReplayRestartTask(view, null))
                }
                Unit
            }
            19 -> ComposeBuilder(ReplaySection(view, 7))
            20 -> ComposeBuilder(ReplaySection(view, 8))
            21 -> {
                view.dismiss()
                Unit
            }
            22 -> {
                // isSkipping guards against a double skip, so a second press while it is set does
                // nothing.
                if (!view._isSkipping.wrappedValue) {
                    view._isSkipping.wrappedValue = true
                    view.prepareSkip(true, false)
                    // The skip start is read from the current highlight through
                    // ReplayValueSelector(24). With no highlight the result is null and skipFrom
                    // falls back to 0.0.
                    val startTime: Double? = optionalmap(view.currentHighlight.sref(ReplayStateUpdate(view, 26)), ReplayValueSelector(24))
                    val skipFrom = startTime ?: 0.0
                    Task(true, null, null, ReplaySkipTask(skipFrom, view, null))
                }
                Unit
            }
            23 -> ComposeBuilder(ReplaySection(view, 14))
            24 -> {
                if (view.isStandalone) {
                    view.skipToEnd()
                } else {
                    // When onFinish is null, this variant does nothing for views that are not
                    // standalone.
                    view.onFinish?.invoke()
                }
                Unit
            }
            25 -> {
                if (view.isStandalone) {
                    view.skipToEnd()
                } else {
                    // Unlike variant 24, a missing onFinish here falls back to showing the
                    // summary, with scores recounted from events.
                    val onFinish = view.onFinish
                    if (onFinish != null) {
                        onFinish()
                    } else {
                        view._showsSummary.wrappedValue = true
                        val events = view.events
                        // Each score is the number of events that match its selector.
                        view.homeScore = events.filter(ReplayValueSelector(25)).count
                        view.awayScore = events.filter(ReplayValueSelector(26)).count
                    }
                }
                Unit
            }
            26 -> ComposeBuilder(ReplaySection(view, 11))
            27 -> ComposeBuilder(ReplaySection(view, 13))
            28 -> ComposeBuilder(ReplaySection(view, 12))
            else -> ComposeBuilder(ReplaySection(view, 0))
        }
    }
}
