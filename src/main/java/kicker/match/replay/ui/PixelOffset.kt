package kicker.match.replay.ui

/// Offset of a sprite pixel from the sprite's foot point, in half-pixel units.
data class PixelOffset(val x: Double, val y: Double)
