/*
 * Exposes an animated sprite: the shared symbol palette plus a list of cell-grid frames from
 * `mappedFrames(17, 20)`.
 */
package kicker.match.replay.ui

import skip.lib.Array
import skip.ui.Color

@Suppress("MagicNumber")
internal class TributeDogSprite {

    internal companion object {
        internal val palette: Array<Color> = KickerSpriteData.symbolPalette

        internal val frames: Array<Array<Array<Int>>> = KickerSpriteData.mappedFrames(17, 20)
    }
}
