package kicker.match.replay.ui

/// The replay pitch's marks as fractions of the view, as TributeReplayGeometry reads them: the side inset,
/// the goal line (0.1 from the top, as ReplayContentComposable's example has it), a keeper's step,
/// the penalty box's half width and the box depth unit (the penalty area is 8 of them, the six-yard box 3).
internal class PitchMarkings {
    val centreCircleRatio: Double = TributeReplayGeometryConstants.centreCircleRatio
    val frameWallOutside: Double = 0.1
    val horizontalStep: Double = 0.02
    val goalFlank: Double = TributeReplayGeometryConstants.penaltyAreaRatio
    val markerSize: Double = 0.05
}

/// The ball sprite's pixel size (TributeReplayGeometry.ballPixelSize).
internal val precision: Double = 1.0
