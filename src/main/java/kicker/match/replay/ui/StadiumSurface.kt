package kicker.match.replay.ui

/// How StadiumGeometry.stadiumRects fills the stand strips beside the field: whole columns
/// (classic), block columns with aisle bars (blocks), or only the barrier on the field side.
enum class StadiumSurface {
    classic,
    blocks,
    awayFacingPrivacy
}
