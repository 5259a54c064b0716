/*
 * Defines the two visual scene styles, each stored as its raw string, and the per-edition rules
 * that decide the default style and whether the player may choose one.
 */
package kicker.game.core

import skip.lib.Array
import skip.lib.Codable
import skip.lib.CaseIterable
import skip.lib.CaseIterableCompanion
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.ErrorException
import skip.lib.RawRepresentable
import skip.lib.arrayOf

/// Visual scene style selected per edition.
enum class SceneStyle(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): Codable, CaseIterable, RawRepresentable<String> {
    classic("classic"),
    tribute("tribute");

    /**
     * Encodes the style as a bare string rather than a keyed object, which matches the
     * single-value read in init(from:).
     */
    override fun encode(to: Encoder) {
        val container = to.singleValueContainer()
        container.encode(rawValue)
    }

    companion object: CaseIterableCompanion<SceneStyle>, DecodableCompanion<SceneStyle> {

        /// The classic edition defaults to `classic`, every other edition to `tribute`.
        fun defaultStyle(for_: Edition): SceneStyle {
            // Only Edition.classic maps to classic; every other edition gets tribute.
            return if (for_ == Edition.classic) SceneStyle.classic else tribute
        }

        /// The classic edition offers no style selection.
        fun isSelectable(for_: Edition): Boolean {
            return for_ != Edition.classic
        }

        override val allCases: Array<SceneStyle>
            get() = arrayOf(classic, tribute)

        override fun init(from: Decoder): SceneStyle {
            val container = from.singleValueContainer()
            val rawValue = container.decode(String::class)
            // An unrecognised string, such as "modern", stops decoding with an ErrorException
            // rather than falling back to a default.
            return init(rawValue = rawValue) ?: throw ErrorException(NullPointerException())
        }

        fun init(rawValue: String): SceneStyle? {
            return when (rawValue) {
                "classic" -> SceneStyle.classic
                "tribute" -> SceneStyle.tribute
                else -> null
            }
        }
    }
}
