/*
 * Shows one score digit as a grid of pixel cells, holding the digit and a size for the Compose
 * body. The companion holds the glyph table, which has ten entries indexed by digit. Each entry
 * has seven rows of five cells, and a cell is 1 for lit and 0 for dark. As a MutableStruct, the
 * view can duplicate itself through scopy, and patterns is a second name for the same table.
 */
package kicker.tribute.ui

import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.arrayOf
import skip.ui.ComposeBuilder
import skip.ui.View

class ScorePixelDigit: View, MutableStruct {
    val digit: Int
    val size: Double
    /**
     * Required by MutableStruct; they start as null and 0, and nothing else in this class sets
     * them.
     */
    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0

    /**
     * digit is stored without a check, while digitGlyphs has entries only for 0 through 9.
     */
    constructor(digit: Int, size: Double) {
        this.digit = digit
        willmutate()
        this.size = size
        didmutate()
    }

    override fun body(): View {
        return ComposeBuilder(androidx.compose.foundation.text.input.internal.h(this, 21))
    }

    /**
     * Returns a new ScorePixelDigit with the same digit and size; its bookkeeping fields start
     * again at null and 0.
     */
    override fun scopy(): MutableStruct = ScorePixelDigit(digit, size)

    companion object {
        @JvmField
        val digitGlyphs: Array<Array<Array<Int>>> = run {
            // n marks a dark cell and n2 a lit one, so each row reads directly as the on and off
            // pattern of that line of the glyph.
            val n = 0
            val n2 = 1
            // 5x7 pixel patterns for the digits 0-9, one row of five cells per entry
            arrayOf(
                // 0
                arrayOf(
                    arrayOf(n, n2, n2, n2, n),
                    arrayOf(n2, n, n, n, n2),
                    arrayOf(n2, n, n, n, n2),
                    arrayOf(n2, n, n, n, n2),
                    arrayOf(n2, n, n, n, n2),
                    arrayOf(n2, n, n, n, n2),
                    arrayOf(n, n2, n2, n2, n)
                ),
                // 1
                arrayOf(
                    arrayOf(n, n, n2, n, n),
                    arrayOf(n, n2, n2, n, n),
                    arrayOf(n, n, n2, n, n),
                    arrayOf(n, n, n2, n, n),
                    arrayOf(n, n, n2, n, n),
                    arrayOf(n, n, n2, n, n),
                    arrayOf(n, n2, n2, n2, n)
                ),
                // 2
                arrayOf(
                    arrayOf(n, n2, n2, n2, n),
                    arrayOf(n2, n, n, n, n2),
                    arrayOf(n, n, n, n, n2),
                    arrayOf(n, n, n, n2, n),
                    arrayOf(n, n, n2, n, n),
                    arrayOf(n, n2, n, n, n),
                    arrayOf(n2, n2, n2, n2, n2)
                ),
                // 3
                arrayOf(
                    arrayOf(n2, n2, n2, n2, n),
                    arrayOf(n, n, n, n, n2),
                    arrayOf(n, n, n, n, n2),
                    arrayOf(n, n2, n2, n2, n),
                    arrayOf(n, n, n, n, n2),
                    arrayOf(n, n, n, n, n2),
                    arrayOf(n2, n2, n2, n2, n)
                ),
                // 4
                arrayOf(
                    arrayOf(n, n, n, n2, n),
                    arrayOf(n, n, n2, n2, n),
                    arrayOf(n, n2, n, n2, n),
                    arrayOf(n2, n, n, n2, n),
                    arrayOf(n2, n2, n2, n2, n2),
                    arrayOf(n, n, n, n2, n),
                    arrayOf(n, n, n, n2, n)
                ),
                // 5
                arrayOf(
                    arrayOf(n2, n2, n2, n2, n2),
                    arrayOf(n2, n, n, n, n),
                    arrayOf(n2, n2, n2, n2, n),
                    arrayOf(n, n, n, n, n2),
                    arrayOf(n, n, n, n, n2),
                    arrayOf(n2, n, n, n, n2),
                    arrayOf(n, n2, n2, n2, n)
                ),
                // 6
                arrayOf(
                    arrayOf(n, n, n2, n2, n),
                    arrayOf(n, n2, n, n, n),
                    arrayOf(n2, n, n, n, n),
                    arrayOf(n2, n2, n2, n2, n),
                    arrayOf(n2, n, n, n, n2),
                    arrayOf(n2, n, n, n, n2),
                    arrayOf(n, n2, n2, n2, n)
                ),
                // 7
                arrayOf(
                    arrayOf(n2, n2, n2, n2, n2),
                    arrayOf(n, n, n, n, n2),
                    arrayOf(n, n, n, n2, n),
                    arrayOf(n, n, n2, n, n),
                    arrayOf(n, n2, n, n, n),
                    arrayOf(n, n2, n, n, n),
                    arrayOf(n, n2, n, n, n)
                ),
                // 8
                arrayOf(
                    arrayOf(n, n2, n2, n2, n),
                    arrayOf(n2, n, n, n, n2),
                    arrayOf(n2, n, n, n, n2),
                    arrayOf(n, n2, n2, n2, n),
                    arrayOf(n2, n, n, n, n2),
                    arrayOf(n2, n, n, n, n2),
                    arrayOf(n, n2, n2, n2, n)
                ),
                // 9
                arrayOf(
                    arrayOf(n, n2, n2, n2, n),
                    arrayOf(n2, n, n, n, n2),
                    arrayOf(n2, n, n, n, n2),
                    arrayOf(n, n2, n2, n2, n2),
                    arrayOf(n, n, n, n, n2),
                    arrayOf(n, n, n, n2, n),
                    arrayOf(n, n2, n2, n, n)
               )
            )
        }

        // Pixel pattern for each digit, given as rows of cell values.
        internal val patterns: Array<Array<Array<Int>>> = digitGlyphs
    }
}
