package kicker.match.replay.ui

import skip.lib.Array
import skip.lib.arrayOf
import skip.ui.Color

/// Placeholder art of the dog, balloon and mole sprites: a cell value v > 0 paints palette entry v - 1, 0 stays clear.
/// Each sprite is one solid block, an outline around a body.
internal object KickerSpriteData {
    /// Outline, body.
    val symbolPalette: Array<Color>
        get() = arrayOf(Color(red = 0.2, green = 0.15, blue = 0.1), Color(red = 0.85, green = 0.55, blue = 0.25))

    /// A block `size` cells wide and high.
    fun mappedCells(size: Int): Array<Array<Int>> = block(size, size)

    /// The frames of an animated sprite `width` by `height` cells: one solid block.
    fun mappedFrames(width: Int, height: Int): Array<Array<Array<Int>>> = arrayOf(block(width, height))

    internal fun block(width: Int, height: Int): Array<Array<Int>> {
        val rows = arrayOf<Array<Int>>()
        for (y in 0 until height) {
            val row = arrayOf<Int>()
            for (x in 0 until width) {
                row.append(if (y == 0 || x == 0 || y == height - 1 || x == width - 1) 1 else 2)
            }
            rows.append(row)
        }
        return rows
    }
}
