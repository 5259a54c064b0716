/*
 * Holds two optional integer prices and converts them to and from a keyed container through
 * skip.lib's Codable support. Encoding writes each price under its key, and decoding reads each
 * key back, with a missing key leaving that field null. CodingKeys gives the string key for each
 * field, and its init returns null for any other string. The companion object lets generic
 * decoding code build an instance through init(from:).
 */
package hello.skip

import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.RawRepresentable

internal class StadiumPricesBody: Codable {
    internal val standingPrice: Int?
    internal val seatingPrice: Int?

    internal constructor(standingPrice: Int? = null, seatingPrice: Int? = null) {
        this.standingPrice = standingPrice
        this.seatingPrice = seatingPrice
    }

    /**
     * Each raw value matches its property name, so the stored keys are exactly "standingPrice" and
     * "seatingPrice".
     */
    enum class CodingKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CodingKey, RawRepresentable<String> {
        standingPrice("standingPrice"),
        seatingPrice("seatingPrice"),
        ;

        override val debugDescription: String
            get() = super<CodingKey>.debugDescription
        override val description: String
            get() = super<CodingKey>.description
        override val intValue: Int?
            get() = super<CodingKey>.intValue
        override val stringValue: String
            get() = super<CodingKey>.stringValue

        companion object {
            fun init(rawValue: String): CodingKeys? {
                return when (rawValue) {
                    "standingPrice" -> CodingKeys.standingPrice
                    "seatingPrice" -> CodingKeys.seatingPrice
                    else -> null
                }
            }
        }
    }

    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        // With encodeIfPresent, a null price leaves its key out of the output.
        container.encodeIfPresent(standingPrice, forKey = CodingKeys.standingPrice)
        container.encodeIfPresent(seatingPrice, forKey = CodingKeys.seatingPrice)
    }

    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        // If the key is absent this yields null, so an empty input decodes to two null prices.
        this.standingPrice = container.decodeIfPresent(Int::class, forKey = CodingKeys.standingPrice)
        this.seatingPrice = container.decodeIfPresent(Int::class, forKey = CodingKeys.seatingPrice)
    }

    companion object: DecodableCompanion<StadiumPricesBody> {
        override fun init(from: Decoder): StadiumPricesBody = StadiumPricesBody(from = from)

        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
    }
}
