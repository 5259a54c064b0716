package kicker.match.replay.ui

/// A point on the pitch in the replay's field coordinates (x across, y along the pitch): the first commit's Point2 under the name
/// its Kotlin callers use.
typealias GridPoint = Point2
