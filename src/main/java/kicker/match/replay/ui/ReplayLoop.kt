/*
 * Runs the penalty replay as a loop of about 30 frames per second that reads and changes a shared
 * ReplayFieldState (PenaltyShootoutReplayView) until its isRunning flag (isVisible) is cleared. Each frame measures the elapsed time and
 * advances whichever mode is active: the shootout announcement, the sound-driven scene timeline,
 * or the built-in phase animation. It then sleeps for whatever is left of the frame. The
 * announcement must finish before any shot plays. Shots are taken in currentShotIndex order, and
 * once the index passes the last shot, showFinalScore is called.
 */
package kicker.match.replay.ui

import skip.foundation.Date
import skip.lib.CGPoint
import skip.lib.Task
import skip.lib.pi
import skip.ui.Color
import kotlin.math.min
import kotlin.math.max
import kotlin.math.sin
import kotlin.coroutines.cancellation.CancellationException

/** Drives the penalty replay frame by frame (about 30 fps) while [PenaltyShootoutReplayView.isVisible] is set. */
internal suspend fun replayLoop(state: PenaltyShootoutReplayView) {
    while (state.isVisible) {
        val now = Date()
        // Frame time in seconds, clamped to 0.004–0.1 so a stall cannot make the animation jump: a
        // 0.2 s gap counts as 0.1. The first frame has no lastDate and assumes 0.016.
        val dt =
            state.selectedShot?.let { min(0.1, max(0.004, now.timeIntervalSince(it))) } ?: 0.016

        state.selectedShot = now
        // Read once per frame so the whole frame uses one sound setting, one listener and one shot
        // list.
        val soundEnabled = state.isInteractive
        val soundEffects = state.soundEffects
        val shots = state.shotsList

        // A finished replay keeps looping and pacing frames but changes nothing until isRunning
        // goes false.
        if (!state.isFinished) {
            if (state.showTimeline) {
                state.progress += dt
                // Empty status text marks the first announcement frame, so the whistle and the
                // text are set only once.
                if (state.teamNameLabel.isEmpty()) {
                    state.teamNameLabel = "KEIN SIEGER NACH VERLÄNGERUNG\nES GIBT ELFMETERSCHIESSEN"
                    state.accentColor = TeamColors.white
                    state.showShotFrame = false
                    state.overlayOpacity = 1.0
                    soundEffects.whistle()
                    if (soundEnabled) {
                        state.loadCurrentShot()
                    }
                }
                // After 2.6 s the announcement is cleared and the first shot begins from a reset
                // shot state.
                if (state.progress >= 2.6) {
                    state.showTimeline = false
                    state.overlayOpacity = 0.0
                    state.showShotFrame = true
                    state.teamNameLabel = ""
                    state.resetShotState()
                }
            } else if (state.currentShotIndex >= shots.count) {
                state.showFinalScore()
            } else if (soundEnabled) {
                if (state.currentTimeline == null) state.loadCurrentShot()

                state.currentTimeline?.let { timeline ->
                    if (!state.isSceneFinished) {
                        state.isSceneFinished = true
                        soundEffects.startReplayAmbience()
                    }

                    // Each contact cue returned for this frame's dt is played by its label.
                    for (cue in state.sceneController.consume(timeline.soundCues().map { ReplayKey(it.weight, it.label) }, dt)) {
                        soundEffects.replayContact(cue.label)
                    }
                    // scoreRevealed makes the score change happen once per shot, at the moment the
                    // scene reaches the outcome contact rather than when the shot ends.
                    if (!state.isSceneLoading && state.sceneController.progress >= TributeReplayTiming.outcomeContact) {
                        state.isSceneLoading = true
                        val shot = shots[state.currentShotIndex]
                        if (shot.scored) {
                            if (shot.isHome) state.homeScore += 1 else state.awayScore += 1
                        }
                    }
                    // Moving to the next shot clears the timeline and the reveal flag so the next
                    // shot starts fresh. After the last shot, the replay sound is stopped before
                    // the final score.
                    if (state.sceneController.isFinished) {
                        state.currentShotIndex += 1
                        state.currentTimeline = null
                        state.isSceneLoading = false
                        if (state.currentShotIndex >= shots.count) {
                            soundEffects.stopReplay()
                            state.showFinalScore()
                        } else {
                            state.loadCurrentShot()
                        }
                    }
                }
            } else {
                state.progress += dt
                // While the shooter is hidden, cycleVisible toggles every 0.14 s, giving a blink.
                if (state.isShotVisible) {
                    state.doneProgress += dt
                    if (state.doneProgress >= 0.14) {
                        state.doneProgress = 0.0
                        state.isGoal = !state.isGoal
                    }
                }

                when (state.shotPhase) {
                    // Phase 0: the shooter walks from ribbonPoint to shooterTarget over 1 s with
                    // smoothstep easing, then snaps exactly onto the target.
                    0 -> {
                        val t = state.progress / 1.0
                        val eased = PenaltyShootoutReplayView.smoothstep(t)
                        val x = state.ribbonPoint.x + (state.labelPoint.x - state.ribbonPoint.x) * eased
                        val y = state.ribbonPoint.y + (state.labelPoint.y - state.ribbonPoint.y) * eased
                        state.ballTrailPoint = CGPoint(x, y)
                        if (state.progress >= 1.0) {
                            state.ballTrailPoint = state.labelPoint
                            state.isShotVisible = false
                            state.shotPhase = 1
                            state.progress = 0.0
                        }
                    }

                    1 -> {
                        // Phase 1: after a 0.6 s pause the ball path is fixed. The spread cycles
                        // by shot index; for example, shot 5 uses 0.055, so x0 = 0.555. A scored
                        // ball ends 0.035 before goalLineY and the keeper dives to the other side
                        // (0.5 − 0.06875 = 0.43125). A saved ball stops at the keeper offsets and
                        // the keeper dives to x0.
                        if (state.progress >= 0.6) {
                            val endX = state.bottomPadding
                            val shot = shots[state.currentShotIndex]
                            val spread = listOf(-0.055, 0.055, -0.03, 0.03)[state.currentShotIndex % 4]
                            val x0 = 0.5 + spread
                            val startBall = state.ballStartPoint
                            state.keeperStartPoint = startBall
                            if (shot.scored) {
                                val targetX = x0
                                val targetY = endX - 0.035
                                state.keeperTargetPoint = CGPoint(targetX, targetY)
                                state.ballSize = 0.5 - spread * 1.25
                            } else {
                                val saveX = x0
                                val saveY = endX + ReplayBallContact.shootoutKeeperOffset + ReplayBallContact.keeperFieldOffset
                                state.keeperTargetPoint = CGPoint(saveX, saveY)
                                state.ballSize = x0
                            }
                            state.ballOffsetX = state.keeperScale
                            state.isShotVisible = false
                            soundEffects.kick()
                            state.shotPhase = 2
                            state.progress = 0.0
                        }
                    }

                    2 -> {
                        // Phase 2: the 0.7 s flight. At t = 0.5 the ease-out gives 0.75, so the
                        // ball is three quarters of the way along, and keeperBallScale peaks at
                        // 1.5 mid-flight.
                        val t = min(1.0, max(0.0, state.progress / 0.7))
                        // Ease-out curve for the ball flight.
                        val eased = (2.0 - t) * t
                        val bx = state.keeperStartPoint.x + eased * (state.keeperTargetPoint.x - state.keeperStartPoint.x)
                        val by = state.keeperStartPoint.y + eased * (state.keeperTargetPoint.y - state.keeperStartPoint.y)
                        state.ballStartPoint = CGPoint(bx, by)
                        state.scale = 1.0 + 0.5 * sin(Double.pi * eased)
                        state.keeperScale =
                            state.ballOffsetX + (state.ballSize - state.ballOffsetX) * PenaltyShootoutReplayView.smoothstep(state.progress / 0.7)
                        // For example, a keeperDiveFinal of 0.43125 gives an offset of −22.
                        state.fadeAlpha = (state.ballSize - 0.5) * 320

                        // At the end of the flight the outcome is shown, and in this branch the
                        // score is counted here.
                        if (state.progress >= 0.7) {
                            if (shots[state.currentShotIndex].scored) {
                                if (shots[state.currentShotIndex].isHome) state.homeScore += 1 else state.awayScore += 1
                                state.teamNameLabel = "TOR!"
                                state.accentColor = TeamColors.green
                                soundEffects.cheer()
                            } else {
                                state.teamNameLabel = "GEHALTEN!"
                                state.accentColor = TeamColors.red
                                soundEffects.daneben()
                            }
                            state.overlayOpacity = 1.0
                            state.shotPhase = 3
                            state.progress = 0.0
                        }
                    }

                    else -> {
                        // Phase 3: the outcome stays on screen for 2 s before the next shot or the
                        // final score.
                        if (state.progress >= 2.0) {
                            state.currentShotIndex += 1
                            if (state.currentShotIndex >= shots.count) {
                                state.showFinalScore()
                            } else {
                                state.resetShotState()
                            }
                        }
                    }
                }
            }
        }

        val elapsed = Date().timeIntervalSince(now)
        // Pads each frame to 1/30 s: if the work took 0.01 s, the task sleeps about 0.0233 s
        // (23,333,333 ns). A frame that overruns only yields.
        val remaining = (1.0 / 30.0) - elapsed
        if (remaining > 0) {
            try {
                Task.sleep(nanoseconds = (remaining * 1_000_000_000).toLong().toULong())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // Ignored; the loop condition decides whether to go on.
            }
        } else {
            Task.yield()
        }
    }
}
