/*
 * Drives a MatchReplayView's animation state in a suspend loop. Each pass measures dt, advances
 * every timed tween by it, and then sleeps out the rest of the frame. The three team A player
 * slots, the four team B slots, the ball and the camera follow one pattern: elapsed grows by dt,
 * the fraction elapsed/duration is eased, and the position is interpolated from start to end. All
 * state lives on the view, so a move starts when its start, end and duration are set and its
 * elapsed is below duration.
 */
package kicker.match.replay.ui

import skip.foundation.*
import skip.lib.*
import skip.lib.Array

/// Per-frame update of a `MatchReplayView`'s player moves, pulses, angles, ball and camera.
/// Runs while the view is animating and aims for about 30 frames per second.
class ReplayAnimationLoop(private val view: MatchReplayView) : suspend () -> Unit {

    override suspend fun invoke() {
        // The flag is checked once per pass, so clearing isAnimating stops the loop after the
        // current frame finishes.
        while (view.isAnimating) {
            val now = Date()
            // The first frame, with no lastFrameDate, uses the default interval; after a 0.5 s
            // stall the clamp limits the step to 0.1.
            var dt = view.defaultFrameInterval
            val lastDate = view.lastFrameDate.sref()
            if (lastDate != null) {
                // Clamp the measured frame time so stalls and bursts don't jump the animation.
                dt = Double(min(0.1, max(0.004, now.timeIntervalSince(lastDate))))
            }
            view.lastFrameDate = now.sref()
            val pulseInterval = view.pulseInterval

            // Slots 0 to 2 are read, so every team A array needs at least three entries; each slot
            // advances independently.
            for (i in 0 until 3) {
                if (view.teamAMoveElapsed[i] < view.teamAMoveDuration[i]) {
                    view.teamAMoveElapsed[i] += dt
                    // The fraction can exceed 1 on the finishing step, since elapsed 0.52 of
                    // duration 0.5 gives 1.04.
                    val t = MatchReplayView.ease(view.teamAMoveElapsed[i] / view.teamAMoveDuration[i])
                    val from = view.teamAMoveStart[i].sref()
                    val to = view.teamAMoveEnd[i].sref()
                    view.teamAPositions[i] = CGPoint(x = from.x + (to.x - from.x) * t, y = from.y + (to.y - from.y) * t)
                    // Recomputed after the step, so the frame that completes a move takes the else
                    // branch and clears the pulse.
                    view.teamAMoving[i] = view.teamAMoveElapsed[i] < view.teamAMoveDuration[i]
                    if (view.teamAMoving[i]) {
                        view.teamAPulseElapsed[i] += dt
                        // Subtracting the interval instead of zeroing keeps the leftover time;
                        // 0.27 elapsed with a 0.25 interval leaves 0.02.
                        if (view.teamAPulseElapsed[i] >= pulseInterval) {
                            view.teamAPulseVisible[i] = !view.teamAPulseVisible[i]
                            view.teamAPulseElapsed[i] -= pulseInterval
                        }
                    } else {
                        view.teamAPulseVisible[i] = false
                        view.teamAPulseElapsed[i] = 0.0
                    }
                } else if (view.teamAMoving[i]) {
                    view.teamAMoving[i] = false
                    view.teamAPulseVisible[i] = false
                    view.teamAPulseElapsed[i] = 0.0
                }
                // Angles within 0.4 of their target are left as they are, so approach is not
                // called once near enough.
                if (abs(view.teamAAngles[i] - view.teamATargetAngles[i]) > 0.4) {
                    view.teamAAngles[i] = MatchReplayView.approach(view.teamAAngles[i], view.teamATargetAngles[i], dt)
                }
            }

            // Same steps as team A, for four slots.
            for (i in 0 until 4) {
                if (view.teamBMoveElapsed[i] < view.teamBMoveDuration[i]) {
                    view.teamBMoveElapsed[i] += dt
                    val t = MatchReplayView.ease(view.teamBMoveElapsed[i] / view.teamBMoveDuration[i])
                    val from = view.teamBMoveStart[i].sref()
                    val to = view.teamBMoveEnd[i].sref()
                    view.teamBPositions[i] = CGPoint(x = from.x + (to.x - from.x) * t, y = from.y + (to.y - from.y) * t)
                    view.teamBMoving[i] = view.teamBMoveElapsed[i] < view.teamBMoveDuration[i]
                    if (view.teamBMoving[i]) {
                        view.teamBPulseElapsed[i] += dt
                        if (view.teamBPulseElapsed[i] >= pulseInterval) {
                            view.teamBPulseVisible[i] = !view.teamBPulseVisible[i]
                            view.teamBPulseElapsed[i] -= pulseInterval
                        }
                    } else {
                        view.teamBPulseVisible[i] = false
                        view.teamBPulseElapsed[i] = 0.0
                    }
                } else if (view.teamBMoving[i]) {
                    view.teamBMoving[i] = false
                    view.teamBPulseVisible[i] = false
                    view.teamBPulseElapsed[i] = 0.0
                }
                if (abs(view.teamBAngles[i] - view.teamBTargetAngles[i]) > 0.4) {
                    view.teamBAngles[i] = MatchReplayView.approach(view.teamBAngles[i], view.teamBTargetAngles[i], dt)
                }
            }

            // The ball has no moving flag or pulse and is interpolated only while elapsed is below
            // duration.
            if (view.ballMoveElapsed < view.ballMoveDuration) {
                view.ballMoveElapsed = view.ballMoveElapsed + dt
                val t = MatchReplayView.ease(view.ballMoveElapsed / view.ballMoveDuration)
                val from = view.ballMoveStart.sref()
                val to = view.ballMoveEnd.sref()
                view.ballPosition = CGPoint(x = from.x + (to.x - from.x) * t, y = from.y + (to.y - from.y) * t)
            }
            if (abs(view.ballAngle - view.ballTargetAngle) > 0.4) {
                view.ballAngle = MatchReplayView.approach(view.ballAngle, view.ballTargetAngle, dt)
            }

            // Following a player wins over a pending settle, which wins over an active move; the
            // index is read from teamAPositions, so only team A players can be followed.
            if (view.followedPlayerIndex >= 0) {
                view.cameraCenter = view.cameraCenterFollowing(view.teamAPositions[view.followedPlayerIndex])
                view.cameraZoom = 1.0
            } else if (view.cameraSettlePending && view.cameraMoveElapsed >= view.cameraMoveDuration) {
                view.cameraCenter = view.cameraCenterResting(view.cameraAnchor)
                view.cameraZoom = 1.0
                view.isCameraPulsing = false
            } else if (view.cameraMoveElapsed < view.cameraMoveDuration) {
                view.cameraMoveElapsed = view.cameraMoveElapsed + dt
                // With non-pulsing progress 0.5, the ease-out below gives t = 1.5 × 0.5 = 0.75;
                // pulsing moves stay linear.
                val progress = min(1.0, view.cameraMoveElapsed / view.cameraMoveDuration)
                val t: Double
                if (view.isCameraPulsing) {
                    t = progress
                } else {
                    // Ease-out on the clamped progress.
                    val clamped = min(1.0, max(0.0, progress))
                    t = (2.0 - clamped) * clamped
                }
                val from = view.cameraMoveStart.sref()
                val to = view.cameraMoveEnd.sref()
                view.cameraCenter = CGPoint(x = from.x + (to.x - from.x) * t, y = from.y + (to.y - from.y) * t)
                if (view.isCameraPulsing) {
                    // Zoom swells and returns to 1 over the move.
                    view.cameraZoom = Double(sin(Double(progress) * Double.pi)) * 1.15 + 1.0
                }
                if (progress >= 1.0 && view.isCameraPulsing) {
                    view.isCameraPulsing = false
                    view.cameraZoom = 1.0
                }
            } else if (view.isCameraPulsing) {
                view.isCameraPulsing = false
                view.cameraZoom = 1.0
            }

            // The sleep is the frame interval minus this pass's work time, in nanoseconds; an
            // overrun yields instead, so other tasks still get to run.
            val remaining = view.defaultFrameInterval - Date().timeIntervalSince(now)
            if (remaining > 0.0) {
                try {
                    Task.sleep(ULong(remaining * 1E09))
                } catch (error: Throwable) {
                    // A failed sleep means the task was cancelled, so the loop ends here.
                    return
                }
            } else {
                Task.`yield`()
            }
        }
    }
}
