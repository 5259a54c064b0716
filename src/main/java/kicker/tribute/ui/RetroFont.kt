package kicker.tribute.ui

import skip.ui.Font

/// All text styles currently resolve to the same custom font face.
class RetroFont {
    companion object {
        internal val fontName: String = SYSTEM_FONT_NAME

        /**
         * atari, body and bold differ only by name; size is passed through unchanged.
         */
        internal fun atari(size: Double): Font {
            return Font.custom(fontName, size = size)
        }
        internal fun body(size: Double): Font {
            return Font.custom(fontName, size = size)
        }
        internal fun bold(size: Double): Font {
            return Font.custom(fontName, size = size)
        }
    }
}
