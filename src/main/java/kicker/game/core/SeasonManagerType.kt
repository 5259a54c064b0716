/*
 * Defines the six manager archetypes of the season recap, each carried as a single string that
 * serves as its encoded form and as the suffix of its image asset name. Encoding writes that
 * string alone. Decoding reads one string and maps it back through init(rawValue:), so both sides
 * must use the same spellings.
 */
package kicker.game.core

import skip.lib.Codable
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.ErrorException
import skip.lib.RawRepresentable

//
// 6 Manager-Archetypen; Imagenamen lauten z.B. "rueckblick_b2_manager_taktiker".
//
enum class SeasonManagerType(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): Codable, RawRepresentable<String> {
    erfolgsmensch("erfolgsmensch"),
    zocker("zocker"),
    feuerwehrmann("feuerwehrmann"),
    sparfuchs("sparfuchs"),
    streng("streng"),
    taktiker("taktiker");

    /**
     * The value is written as a bare string such as "zocker", not an object, and the companion's
     * decoder expects exactly that form.
     */
    override fun encode(to: Encoder) {
        var container = to.singleValueContainer()
        container.encode(rawValue)
    }

    /**
     * Built from rawValue, so taktiker gives "rueckblick_b2_manager_taktiker"; renaming a raw
     * value changes the asset name and the encoded form together.
     */
    val imageName: String
        get() = "rueckblick_b2_manager_${rawValue}"

    val title: String
        get() {
            when (this) {
                erfolgsmensch -> return "Der Erfolgsmensch"
                zocker -> return "Der Zocker"
                feuerwehrmann -> return "Der Feuerwehrmann"
                sparfuchs -> return "Der Sparfuchs"
                // The shown title does not follow the raw value: streng is displayed as "Der
                // Betonmischer".
                streng -> return "Der Betonmischer"
                taktiker -> return "Der Taktiker"
            }
        }

    companion object: DecodableCompanion<SeasonManagerType> {
        @Throws(ErrorException::class)
        override fun init(from: Decoder): SeasonManagerType {
            val rawValue = from.singleValueContainer().decode(String::class)
            // An unrecognised string becomes null here and is thrown as an ErrorException, so
            // decoding of the enclosing value fails.
            return SeasonManagerType.init(rawValue = rawValue) ?: throw ErrorException(NullPointerException())
        }

        /**
         * Matching is exact and case-sensitive: "Zocker" or "" returns null.
         */
        fun init(rawValue: String): SeasonManagerType? {
            return when (rawValue) {
                "erfolgsmensch" -> SeasonManagerType.erfolgsmensch
                "zocker" -> SeasonManagerType.zocker
                "feuerwehrmann" -> SeasonManagerType.feuerwehrmann
                "sparfuchs" -> SeasonManagerType.sparfuchs
                "streng" -> SeasonManagerType.streng
                "taktiker" -> SeasonManagerType.taktiker
                else -> null
            }
        }
    }
}
