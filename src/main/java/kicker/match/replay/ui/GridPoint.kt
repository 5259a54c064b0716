package kicker.match.replay.ui

/// A point on the pitch in the replay's field coordinates (x across, y along the pitch).
data class GridPoint(val x: Double, val y: Double)
