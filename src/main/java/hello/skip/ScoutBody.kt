/*
 * Moves three integers, position, maxPrice and mode, to and from a keyed Codable form. The Decoder
 * constructor reads each field under its CodingKeys name, encode writes the same three names back,
 * and the memberwise constructor builds a value directly in code.
 */
package hello.skip

import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.RawRepresentable

internal class ScoutBody: Codable {
    internal val position: Int
    internal val maxPrice: Int
    internal val mode: Int

    enum class CodingKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CodingKey, RawRepresentable<String> {
        position("position"),
        maxPrice("maxPrice"),
        mode("mode");

        companion object {
            /**
             * Matching is exact and case-sensitive, so "maxPrice" yields maxPrice, while
             * "maxprice" or any unknown string yields null.
             */
            fun init(rawValue: String): ScoutBody.CodingKeys? {
                return when (rawValue) {
                    "position" -> CodingKeys.position
                    "maxPrice" -> CodingKeys.maxPrice
                    "mode" -> CodingKeys.mode
                    else -> null
                }
            }
        }
    }

    /**
     * Fields are read in declaration order with no fallback value, so a missing or non-integer
     * entry fails the whole decode instead of leaving a field unset.
     */
    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        this.position = container.decode(Int::class, forKey = CodingKeys.position)
        this.maxPrice = container.decode(Int::class, forKey = CodingKeys.maxPrice)
        this.mode = container.decode(Int::class, forKey = CodingKeys.mode)
    }

    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(position, forKey = CodingKeys.position)
        container.encode(maxPrice, forKey = CodingKeys.maxPrice)
        container.encode(mode, forKey = CodingKeys.mode)
    }

    constructor(position: Int, maxPrice: Int, mode: Int) {
        this.position = position
        this.maxPrice = maxPrice
        this.mode = mode
    }

    /**
     * Lets generic decoding code build a ScoutBody through the companion, which forwards to the
     * Decoder constructor.
     */
    companion object: DecodableCompanion<ScoutBody> {
        override fun init(from: Decoder): ScoutBody = ScoutBody(from = from)

        private fun CodingKeys(rawValue: String): ScoutBody.CodingKeys? = ScoutBody.CodingKeys.init(rawValue = rawValue)
    }
}
