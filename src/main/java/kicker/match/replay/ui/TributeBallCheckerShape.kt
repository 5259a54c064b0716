/*
 * Draws one colour layer of a checkered ball on a 9 by 9 grid. path walks each row's span from the
 * companion tables and adds a cellSize square for every cell whose isDark result matches
 * darkSquares. Drawing the same variant twice, once with darkSquares true and once with false,
 * covers every cell of the ball exactly once with no overlap.
 */
package kicker.match.replay.ui

import skip.lib.Array
import skip.lib.CGRect
import skip.lib.Double
import skip.lib.arrayOf
import skip.lib.sref
import skip.ui.Path
import skip.ui.Shape

/// Checkered cells of a ball drawn on a grid of `cellSize` squares.
// Row `r` covers the columns `rowOffsets[r] ..< rowOffsets[r] + rowCounts[r]`;
// only the cells whose darkness equals `darkSquares` are added to the path.
internal class TributeBallCheckerShape: Shape {
    val cellSize: Double
    val variant: Int
    val darkSquares: Boolean

    constructor(cellSize: Double, variant: Int, darkSquares: Boolean) {
        this.cellSize = cellSize
        this.variant = variant
        this.darkSquares = darkSquares
    }

    /**
     * Cell positions come from cellSize alone, not from rect's origin or size; row 3, column 4
     * with cellSize 2 gives a 2 by 2 square at x 8, y 6.
     */
    override fun path(rect: CGRect): Path {
        val result = Path()
        for (variantRow in 0 until rowOffsets.count) {
            var column = rowOffsets[variantRow]
            val end = rowCounts[variantRow] + column
            while (column < end) {
                if (isDark(column, variantRow, variant) == darkSquares) {
                    result.addRect(CGRect(cellSize * Double(column), Double(variantRow) * cellSize, cellSize, cellSize))
                }
                column += 1
            }
        }
        return result.sref()
    }

    companion object {
        val rowOffsets: Array<Int> = arrayOf(2, 1, 0, 0, 0, 0, 0, 1, 2)
        /**
         * Each offset plus count is at most 9, so columns never exceed 8 and row * 9 + column
         * names each cell uniquely.
         */
        val rowCounts: Array<Int> = arrayOf(5, 7, 9, 9, 9, 9, 9, 7, 5)
        /// Per variant, the grid cells (`row * 9 + column`) that count as dark.
        val pattern: Array<Array<Int>> = arrayOf(arrayOf(10, 11, 15, 16, 19, 25, 31, 39, 40, 41, 45, 48, 49, 50, 53, 54, 55, 61, 62, 67, 75, 76, 77), arrayOf(3, 4, 5, 13, 18, 19, 25, 26, 27, 30, 31, 32, 35, 39, 40, 41, 49, 55, 61, 64, 65, 69, 70))

        /**
         * variant indexes pattern directly, and only 0 and 1 have an entry.
         */
        internal fun isDark(column: Int, row: Int, variant: Int): Boolean {
            return pattern[variant].contains(row * 9 + column)
        }
    }
}
