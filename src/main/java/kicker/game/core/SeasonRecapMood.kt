/*
 * Converts a season recap mood to and from its string form. Encoding writes each case's raw string
 * as a single value, and decoding reads that string back through the companion's raw-value lookup.
 */
package kicker.game.core

import skip.lib.Codable
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.ErrorException
import skip.lib.RawRepresentable

enum class SeasonRecapMood(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): Codable, RawRepresentable<String> {
    good("good"),
    bad("bad"),
    neutral("neutral");

    companion object: DecodableCompanion<SeasonRecapMood> {
        /**
         * Matching is exact and case-sensitive, so "Good" returns null.
         */
        fun init(rawValue: String): SeasonRecapMood? {
            when (rawValue) {
                "good" -> return SeasonRecapMood.good
                "bad" -> return SeasonRecapMood.bad
                "neutral" -> return SeasonRecapMood.neutral
                else -> return null
            }
        }

        // Unknown raw values fail decoding
        override fun init(from: Decoder): SeasonRecapMood {
            val rawValue = from.singleValueContainer().decode(String::class)
            // The thrown error wraps a NullPointerException.
            return SeasonRecapMood.init(rawValue = rawValue) ?: throw ErrorException(NullPointerException())
        }
    }

    @Suppress("NAME_SHADOWING")
    override fun encode(to: Encoder) {
        val container = to.singleValueContainer()
        // Writes the same string the lookup accepts, so encoding then decoding returns every case
        // unchanged.
        container.encode(rawValue)
    }
}
