/*
 * Enumerates eight shirt colours, each stored and coded as its Int raw value 0 to 7, with a German
 * display label for each case.
 */
package kicker.game.core

import skip.lib.Array
import skip.lib.CaseIterable
import skip.lib.CaseIterableCompanion
import skip.lib.Codable
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.ErrorException
import skip.lib.RawRepresentable
import skip.lib.arrayOf

/// Trikot-Farbe eines Teams.
enum class TrikotColor(override val rawValue: Int, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): Codable, CaseIterable, RawRepresentable<Int> {
    white(0),
    red(1),
    blue(2),
    green(3),
    yellow(4),
    black(5),
    orange(6),
    purple(7);

    companion object: CaseIterableCompanion<TrikotColor>, DecodableCompanion<TrikotColor> {
        override val allCases: Array<TrikotColor>
            get() = arrayOf(white, red, blue, green, yellow, black, orange, purple)

        /**
         * Searches the cases for a matching raw value; anything outside 0 to 7, such as 8 or -1,
         * gives null.
         */
        fun init(rawValue: Int) = values().firstOrNull { rawValue == it.rawValue }

        @Throws(ErrorException::class)
        @Suppress("NAME_SHADOWING")
        override fun init(from: Decoder): TrikotColor {
            var container = from.singleValueContainer()
            val rawValue = container.decode(Int::class)
            // A decoded Int without a matching case, for example 9, throws an ErrorException
            // wrapping a NullPointerException instead of returning a default colour.
            return init(rawValue = rawValue) ?: throw ErrorException(NullPointerException())
        }
    }

    /**
     * Writes only the raw Int, the same single value that init(from:) reads back.
     */
    override fun encode(to: Encoder) {
        var container = to.singleValueContainer()
        container.encode(rawValue)
    }

    @Suppress("NAME_SHADOWING")
    val label: String get() = when (this) {
        white -> "Weiss"
        red -> "Rot"
        blue -> "Blau"
        green -> "Grün"
        yellow -> "Gelb"
        black -> "Schwarz"
        orange -> "Orange"
        purple -> "Violett"
    }
}
