package kicker.match.replay.ui

import skip.lib.RawRepresentable

/// Side of the goal a shot in the isometric scene aims at.
enum class PixelIsoShotSide(override val rawValue: String) : RawRepresentable<String> {
    center("center"),
    left("left"),
    right("right");
}
