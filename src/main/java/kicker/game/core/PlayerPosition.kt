/*
 * Names the four player positions, keyed by the integers 0 to 3, each with a German full name and
 * a one-letter label. Encoding stores the integer, and decoding maps it back through
 * init(rawValue), throwing for any other number.
 */
package kicker.game.core

import skip.lib.Array
import skip.lib.arrayOf
import skip.lib.CaseIterable
import skip.lib.CaseIterableCompanion
import skip.lib.Codable
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.ErrorException
import skip.lib.RawRepresentable

/// Spielerposition mit Kurzbezeichnung (`label`) und vollem Namen (`fullName`).
// SKIP @bridge
enum class PlayerPosition(override val rawValue: Int, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): Codable, CaseIterable, RawRepresentable<Int> {
    /**
     * The raw values are also the encoded form, so changing a number breaks the decoding of stored
     * data.
     */
    goalkeeper(0),
    defender(1),
    midfielder(2),
    forward(3);

    /**
     * Stored as a plain integer, so midfielder encodes as 2.
     */
    override fun encode(to: Encoder) {
        val container = to.singleValueContainer()
        container.encode(rawValue)
    }

    val fullName: String
        get() = when (this) {
            PlayerPosition.goalkeeper -> "Torwart"
            PlayerPosition.defender -> "Verteidigung"
            PlayerPosition.midfielder -> "Mittelfeld"
            PlayerPosition.forward -> "Angriff"
        }

    /// Kurzbezeichnung (T/V/M/A).
    val label: String
        get() = when (this) {
            // Each label is the first letter of the matching fullName.
            PlayerPosition.goalkeeper -> "T"
            PlayerPosition.defender -> "V"
            PlayerPosition.midfielder -> "M"
            PlayerPosition.forward -> "A"
        }

    companion object: CaseIterableCompanion<PlayerPosition>, DecodableCompanion<PlayerPosition> {
        /**
         * The getter builds a new array on each access and lists the cases in raw-value order, 0
         * to 3.
         */
        override val allCases: Array<PlayerPosition>
            get() = arrayOf(
                PlayerPosition.goalkeeper,
                PlayerPosition.defender,
                PlayerPosition.midfielder,
                PlayerPosition.forward,
            )

        @Throws(ErrorException::class)
        override fun init(from: Decoder): PlayerPosition {
            val container = from.singleValueContainer()
            val rawValue = container.decode(Int::class)
            // Any integer outside 0 to 3, such as 4 or -1, ends here as an ErrorException wrapping
            // a NullPointerException.
            return PlayerPosition.init(rawValue = rawValue) ?: throw ErrorException(NullPointerException())
        }

        fun init(rawValue: Int): PlayerPosition? {
            return when (rawValue) {
                0 -> PlayerPosition.goalkeeper
                1 -> PlayerPosition.defender
                2 -> PlayerPosition.midfielder
                3 -> PlayerPosition.forward
                else -> null
            }
        }
    }
}
