package kicker.match.replay.ui

import skip.lib.Array
import skip.lib.arrayOf
import skip.ui.Color

/// Placeholder art of the mole hill: one solid block of earth (cell value v > 0 paints palette entry v - 1).
internal object TributeMoleHillSpriteData {
    /// Dark earth, light earth.
    val palette: Array<Color>
        get() = arrayOf(Color(red = 0.35, green = 0.22, blue = 0.12), Color(red = 0.55, green = 0.38, blue = 0.2))
    val cells: Array<Array<Int>>
        get() = KickerSpriteData.block(12, 6)
}
