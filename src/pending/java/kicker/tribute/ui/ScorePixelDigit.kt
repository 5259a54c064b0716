package kicker.tribute.ui

import skip.lib.Array

/**
 * Only a holder; patterns is read from the shared digitGlyphs table.
 */
class ScorePixelDigit {
    companion object {
        // Pixel pattern for each digit, given as rows of cell values.
        internal val patterns: Array<Array<Array<Int>>> = digitGlyphs
    }
}
