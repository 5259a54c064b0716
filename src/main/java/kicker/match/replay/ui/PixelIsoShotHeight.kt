package kicker.match.replay.ui

import skip.lib.RawRepresentable

/// Height of a shot in the isometric scene.
enum class PixelIsoShotHeight(override val rawValue: String) : RawRepresentable<String> {
    high("high"),
    mid("mid"),
    low("low");
}
