/*
 * Serves the replay view's parameterless callbacks, one per action code fixed at construction.
 * Codes 0–5 and 25 onwards wrap one of the view's backing values in a new mutableStateOf, so each
 * call makes a fresh state holder. Layout codes return a ComposeBuilder around a view composable.
 * The remaining codes drive playback. Continuous mode uses startPlayback or continuePlay, while
 * single mode launches a Task or calls onFinish.
 */
package kicker.match.replay.ui

import androidx.compose.runtime.mutableStateOf
import skip.lib.sref
import skip.lib.Task
import skip.ui.ComposeBuilder

class ReplayViewAction(
    private val action: Int,
    private val view: MatchReplayView,
) : () -> Any {
    override operator fun invoke(): Any {
        when (action) {
            0 -> { return mutableStateOf(view._bannerScale) }
            1 -> { return mutableStateOf(view._bannerOpacity) }
            2 -> { return mutableStateOf(view._bannerOffset) }
            3 -> { return mutableStateOf(view._homeScore) }
            4 -> { return mutableStateOf(view._awayScore) }
            5 -> { return mutableStateOf(view._clockMinute) }
            6 -> { return ComposeBuilder { view.ComposeContent(it) } }
            7 -> {
                // Once playbackState reports finished, resume does nothing until a restart.
                if (view.isContinuous && !view.playbackState().finished) {
                    view.isPlaying = true
                    view.startPlayback()
                }
                return Unit
            }
            8 -> {
                view.isPlaying = false
                if (view.isContinuous) {
                    // Continuous mode also increments playbackGeneration, clears the playing beat
                    // and stops replay sound; single mode changes only isPlaying.
                    view.playbackGeneration = view.playbackGeneration + 1; view.setPlayingBeat(null)
                    view.sounds.stopReplay()
                }
                return Unit
            }
            9 -> { return ComposeBuilder { view.ActionBanner(it) } }
            10 -> { return ComposeBuilder { view.PauseToggle(it) } }
            11 -> { return ComposeBuilder { view.ScoreRow(it) } }
            12 -> { return ComposeBuilder { view.Timeline(it) } }
            13 -> { return ComposeBuilder { view.SliderAndButton(it) } }
            14 -> { return ComposeBuilder { view.Substitutions(it) } }
            15 -> {
                view.showHomeScore(0)
                view.showAwayScore(0)
                view.showsResult = false
                // Both modes first zero the scores and hide the result. Continuous mode then
                // clears hasStarted, beatIndex, isBeatRunning and currentBeat before calling
                // startPlayback.
                if (view.isContinuous) {
                    view.hasStarted = false
                    view.isPlaying = true
                    view.beatIndex = 0
                    view.isBeatRunning = false
                    view.currentBeat = null
                    view.startPlayback()
                } else {
                    Task(true) { view.restartReplay() }
                }
                return Unit
            }
            16 -> {
                // This start runs once; later calls do nothing until the continuous restart clears
                // hasStarted.
                if (!view.hasStarted) {
                    view.hasStarted = true
                    view.prepareScene(true, false)
                    // Bereits verstrichene Zeit seit dem Start, sonst von vorn.
                    val elapsed = view.replayStartDate.sref({ view.replayStartDate = it })?.let { -it.timeIntervalSinceNow } ?: 0.0
                    // timeIntervalSinceNow is negative for a past date, so a start three seconds
                    // ago gives -3.0, which the minus turns into an elapsed time of 3.0.
                    Task(true) { view.runReplay(elapsed) }
                }
                return Unit
            }
            17 -> {
                view.dismiss()
                return Unit
            }
            18 -> { return ComposeBuilder { view.ReplaySkipFooter(it) } }
            19 -> {
                if (view.isContinuous) {
                    view.continuePlay()
                } else {
                    view.onFinish?.invoke()
                }
                return Unit
            }
            20 -> {
                if (view.isContinuous) {
                    view.continuePlay()
                } else {
                    // Ohne Abschluss-Aktion direkt das Endergebnis zeigen.
                    val playAction = view.onFinish
                    // If an onFinish handler exists, only it runs. Otherwise goals are counted per
                    // side, so home, away, home shows 2 and 1.
                    if (playAction != null) {
                        playAction()
                    } else {
                        view.showsResult = true
                        view.showHomeScore(view.goals.filter({ it.side == MatchSide.home }).count)
                        view.showAwayScore(view.goals.filter({ it.side == MatchSide.away }).count)
                    }
                }
                return Unit
            }
            21 -> { return ComposeBuilder { view.ReplaySubRow(it) } }
            22 -> { return ComposeBuilder { view.ReplayPlayToggle(it) } }
            23 -> { return ComposeBuilder { view.ReplayActionPill(it) } }
            24 -> { return ComposeBuilder { view.ReplayEndView(it) } }
            25 -> { return mutableStateOf(view._currentBeat) }
            26 -> { return mutableStateOf(view._ballRotation) }
            27 -> { return mutableStateOf(view._ballScale) }
            28 -> { return mutableStateOf(view._flashOpacity) }
            else -> { return mutableStateOf(view._shakeOffset) }
        }
    }
}
