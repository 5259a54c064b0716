/*
 * Animates a penalty-shootout replay frame by frame at about 30 frames per second for as long as
 * the scene's running flag is set. Each pass derives a clamped time step, then plays either the
 * intro banner or the current shot's phase. A shot moves through four phases: the marker glides to
 * the label anchor, a pause, the ball flight, and the result display, after which the next shot
 * starts. All state lives on the scene, which the loop reads and writes in place, calling reset or
 * revealResult at transitions. Cancellation during the frame wait ends the loop, while other
 * failures of the wait are ignored.
 */
package kicker.match.replay.ui

import skip.foundation.Date
import skip.lib.CGPoint
import skip.lib.Task
import skip.lib.isEmpty
import skip.lib.sin
import kotlin.coroutines.cancellation.CancellationException

/**
 * Holds only the scene, so run must be called from a coroutine and returns only once isRunning
 * reads false at the top of a pass.
 */
class PenaltyReplayLoop(private val scene: ReplayPenaltyShootoutView) {
    suspend fun run() {
        while (scene.isRunning.value) {
            val now = Date()
            val previous = scene.lastFrame.value
            // Clamp the frame delta so a stalled frame does not skip whole animation phases
            val delta = if (previous != null) minOf(0.1, maxOf(0.004, now.timeIntervalSince(previous))) else 0.016
            scene.lastFrame.value = now
            val sounds = scene.sounds
            val shots = scene.shots

            // Once the shootout is decided, nothing advances, but the loop keeps pacing frames
            // until isRunning turns false.
            if (!scene.isDecided) {
                if (scene.isEnabled.value) {
                    scene.setProgress(scene.getProgress() + delta)
                    // An empty resultText acts as the once-only trigger, so the banner and the
                    // whistle fire on the first enabled tick only.
                    if (scene.resultText.value.isEmpty) {
                        scene.resultText.value = "KEIN SIEGER NACH VERLÄNGERUNG\nES GIBT ELFMETERSCHIESSEN"
                        scene.resultColor.value = TeamColors.white
                        scene.isVisible.value = false
                        scene.highlightAmount.value = 1.0
                        sounds.whistle()
                    }
                    if (scene.getProgress() >= 2.6) {
                        scene.isEnabled.value = false
                        scene.highlightAmount.value = 0.0
                        scene.isVisible.value = true
                        scene.resultText.value = ""
                        // The banner flags are cleared before reset runs, so the first shot starts
                        // with the overlay hidden and the highlight off.
                        scene.reset()
                    }
                } else {
                    // An index already past the list, such as an empty list, goes straight to the
                    // final result without touching shots.
                    if (scene.getCurrentShotIndex() >= shots.count) {
                        scene.revealResult()
                    } else {
                        scene.setProgress(scene.getProgress() + delta)
                        // While isShotShown is true, accuracy serves as a timer that flips
                        // isScored each time it reaches 0.14, which at 30 fps is about every fifth
                        // frame.
                        if (scene.isShotShown.value) {
                            scene.accuracy.value += delta
                            if (scene.accuracy.value >= 0.14) {
                                scene.accuracy.value = 0.0
                                scene.isScored.value = !scene.isScored.value
                            }
                        }
                        when (scene.phase.value) {
                            0 -> {
                                // Phase 0 lasts 1 s and eases the marker from the shot marker to
                                // the label anchor, then snaps it exactly onto the anchor.
                                val eased = scene.smoothStep(scene.getProgress() / 1.0)
                                scene.markerPosition.value = CGPoint(scene.getShotMarker().x + (scene.labelAnchor.value.x - scene.getShotMarker().x) * eased, scene.getShotMarker().y + (scene.labelAnchor.value.y - scene.getShotMarker().y) * eased)
                                if (scene.getProgress() >= 1.0) {
                                    scene.markerPosition.value = scene.labelAnchor.value
                                    scene.isShotShown.value = false
                                    scene.phase.value = 1
                                    scene.setProgress(0.0)
                                }
                            }
                            // Phase 1 waits 0.6 s, then sets the flight endpoints and kick offsets
                            // once and moves on to phase 2.
                            1 -> if (scene.getProgress() >= 0.6) {
                                val endY = scene.yOffset
                                val currentShot = shots[scene.getCurrentShotIndex()]
                                // Horizontal aim alternates between the shots
                                val offsets = doubleArrayOf(-0.055, 0.055, -0.03, 0.03)
                                // The index wraps over the four offsets, so shot 5 gives 5 % 4 =
                                // 1, an offset of +0.055 and a targetX of 0.555.
                                val sideOffset = offsets[scene.getCurrentShotIndex() % offsets.size]
                                val targetX = 0.5 + sideOffset
                                // keeperPosition takes the current ball position and serves as the
                                // flight's start point in phase 2.
                                scene.keeperPosition.value = scene.getBallPosition()
                                if (currentShot.scored) {
                                    scene.keeperTargetPosition.value = CGPoint(targetX, endY - 0.035)
                                    // A goal mirrors and widens the side offset, so +0.055 gives
                                    // 0.5 - 0.06875 = 0.43125.
                                    scene.ballOffset.value = 0.5 - sideOffset * 1.25
                                } else {
                                    val goalY = endY + ReplayBallContact.shootoutKeeperOffset
                                    val targetY = goalY + ReplayBallContact.keeperFieldOffset
                                    scene.keeperTargetPosition.value = CGPoint(targetX, targetY)
                                    scene.ballOffset.value = targetX
                                }
                                // keeperOffset stores the kicker's starting offset, which phase 2
                                // interpolates from toward ballOffset.
                                scene.keeperOffset.value = scene.kickerOffset.value
                                scene.isShotShown.value = false
                                sounds.kick()
                                scene.phase.value = 2
                                scene.setProgress(0.0)
                            }
                            2 -> {
                                // Phase 2 spans 0.7 s, with progress normalized to 0–1 and eased
                                // by p(2 - p), so p = 0.5 gives 0.75.
                                val progress = minOf(1.0, maxOf(0.0, scene.getProgress() / 0.7))
                                val easedProgress = progress * (2.0 - progress)
                                scene.ballPosition.value = CGPoint(scene.getKeeperPosition().x + (scene.keeperTargetPosition.value.x - scene.getKeeperPosition().x) * easedProgress, scene.getKeeperPosition().y + (scene.keeperTargetPosition.value.y - scene.getKeeperPosition().y) * easedProgress)
                                // Scale rises to 1.5 at eased progress 0.5 and returns to 1.0 on
                                // landing.
                                scene.scale.value = 1.0 + sin(Math.PI * easedProgress) * 0.5
                                scene.kickerOffset.value = scene.keeperOffset.value + scene.smoothStep(scene.getProgress() / 0.7) * (scene.ballOffset.value - scene.keeperOffset.value)
                                // For example, a ballOffset of 0.43125 gives (0.43125 - 0.5) × 320
                                // = -22.
                                scene.animationTime.value = (scene.ballOffset.value - 0.5) * 320.0
                                if (scene.getProgress() >= 0.7) {
                                    // The score and the result text are updated only once, on the
                                    // tick that completes the flight, because the phase then
                                    // changes to 3.
                                    val currentShot = shots[scene.getCurrentShotIndex()]
                                    if (currentShot.scored) {
                                        if (currentShot.isHome) {
                                            scene.homeScore.value = scene.homeScore.value + 1
                                        } else {
                                            scene.awayScore.value = scene.awayScore.value + 1
                                        }
                                        scene.resultText.value = "TOR!"
                                        scene.resultColor.value = TeamColors.green
                                        sounds.cheer()
                                    } else {
                                        scene.resultText.value = "GEHALTEN!"
                                        scene.resultColor.value = TeamColors.red
                                        sounds.daneben()
                                    }
                                    scene.highlightAmount.value = 1.0
                                    scene.phase.value = 3
                                    scene.setProgress(0.0)
                                }
                            }
                            else -> if (scene.getProgress() >= 2.0) {
                                // Result shown long enough: advance to the next shot or finish
                                scene.shotIndex.value = scene.getCurrentShotIndex() + 1
                                // The shot index was just incremented, so this check decides
                                // between the final reveal and resetting for the next shot.
                                if (scene.getCurrentShotIndex() >= shots.count) {
                                    scene.revealResult()
                                } else {
                                    scene.reset()
                                }
                            }
                        }
                    }
                }
            }

            // Aim for roughly 30 frames per second
            val remaining = 1.0 / 30.0 - Date().timeIntervalSince(now)
            // If the frame's work took 10 ms, the loop sleeps about 23.3 ms, and an over-budget
            // frame only yields so other coroutines can run.
            if (remaining > 0.0) {
                try {
                    Task.sleep(nanoseconds = (remaining * 1_000_000_000.0).toULong())
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so that cancelling the task stops the loop, while
                    // any other throwable from sleep is dropped.
                    throw e
                } catch (_: Throwable) {
                }
            } else {
                Task.yield()
            }
        }
    }
}
