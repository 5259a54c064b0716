/*
 * Defines a six-step player rating that is stored and transmitted as its raw string. Encoding
 * writes that string as a single value, and decoding reads it back through the raw-value lookup,
 * so both directions depend on the same six strings staying in step.
 */
package kicker.game.core

import skip.lib.Array
import skip.lib.Codable
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.ErrorException
import skip.lib.RawRepresentable
import skip.lib.arrayOf

enum class PlayerRating(override val rawValue: kotlin.String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): Codable, RawRepresentable<kotlin.String> {
    veryWeak("SEHR SCHWACH"),
    weak("SCHWACH"),
    satisfactory("BEFRIEDIGEND"),
    good("GUT"),
    veryGood("SEHR GUT"),
    excellent("HERVORRAGEND");

    companion object: DecodableCompanion<PlayerRating> {
        /**
         * Lists the ratings from veryWeak to excellent, the same order in which the cases are
         * declared.
         */
        val all: Array<PlayerRating> = arrayOf(PlayerRating.veryWeak, PlayerRating.weak, PlayerRating.satisfactory, PlayerRating.good, PlayerRating.veryGood, PlayerRating.excellent)

        fun init(rawValue: kotlin.String): PlayerRating? {
            when (rawValue) {
                "SCHWACH" -> return PlayerRating.weak
                "BEFRIEDIGEND" -> return PlayerRating.satisfactory
                "HERVORRAGEND" -> return PlayerRating.excellent
                "GUT" -> return PlayerRating.good
                "SEHR SCHWACH" -> return PlayerRating.veryWeak
                "SEHR GUT" -> return PlayerRating.veryGood
                else -> return null
            }
        }

        @Throws(ErrorException::class)
        override fun init(from: Decoder): PlayerRating {
            val rawValue = from.singleValueContainer().decode(kotlin.String::class)
            // A string that matches no rating makes decoding fail with an ErrorException instead
            // of falling back to a default.
            return init(rawValue = rawValue) ?: throw ErrorException(NullPointerException())
        }
    }

    override fun encode(to: Encoder) {
        return to.singleValueContainer().encode(rawValue)
    }
}
