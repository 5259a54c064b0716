/*
 * Exposes a sprite's palette and cell grid, both read unchanged from `TributeMoleHillSpriteData`.
 */
package kicker.match.replay.ui

import skip.lib.Array
import skip.ui.Color

internal class TributeMoleHillSprite {

    internal companion object {
        internal val palette: Array<Color> = TributeMoleHillSpriteData.palette

        internal val cells: Array<Array<Int>> = TributeMoleHillSpriteData.cells
    }
}
