/*
 * Exposes one sprite's colours and cells: the shared `KickerSpriteData` palette and the grid from
 * `mappedCells(17)`.
 */
package kicker.match.replay.ui

import skip.lib.Array
import skip.ui.Color

@Suppress("MagicNumber")
internal class TributeBalloonSprite {

    internal companion object {
        internal val palette: Array<Color> = KickerSpriteData.symbolPalette

        internal val cells: Array<Array<Int>> = KickerSpriteData.mappedCells(17)
    }
}
