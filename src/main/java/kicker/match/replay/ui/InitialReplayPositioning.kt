package kicker.match.replay.ui

/// Where a scene's cast first stands: a free-kick wall stands wallDistance (pitch fraction) in front of the ball.
internal object InitialReplayPositioning {
    val wallDistance: Double = 0.12
}
