/*
 * Hands out `Font` values for a single custom font named by `RetroFontData.fontName`. Only the
 * caller's size differs between the three methods.
 */
package kicker.match.replay.ui

import skip.ui.Font

internal class RetroFont {

    internal companion object {
        internal val fontName: String = RetroFontData.fontName

        internal fun atari(size: Double): Font = Font.custom(fontName, size = size)

        // All text styles use the single embedded font.
        internal fun body(size: Double): Font = Font.custom(fontName, size = size)

        internal fun bold(size: Double): Font = Font.custom(fontName, size = size)
    }
}
