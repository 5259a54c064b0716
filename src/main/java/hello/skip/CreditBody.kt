/*
 * Carries two required integers, amount and weeks, as an encodable and decodable body. Both go
 * through CodingKeys under the raw keys "amount" and "weeks", and decode fails when either key is
 * missing. Both fields are val, so values are fixed once built.
 */
package hello.skip

import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.RawRepresentable

internal class CreditBody: Codable {
    internal val amount: Int
    internal val weeks: Int

    constructor(amount: Int, weeks: Int) {
        this.amount = amount
        this.weeks = weeks
    }

    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        // Both keys use decode, so a body without either one is rejected instead of defaulting to
        // zero.
        amount = container.decode(Int::class, forKey = CodingKeys.amount)
        weeks = container.decode(Int::class, forKey = CodingKeys.weeks)
    }

    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(amount, forKey = CodingKeys.amount)
        container.encode(weeks, forKey = CodingKeys.weeks)
    }

    enum class CodingKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CodingKey, RawRepresentable<String> {
        amount("amount"),
        weeks("weeks");

        companion object {
            /**
             * Returns null for any raw string other than the two listed keys.
             */
            fun init(rawValue: String): CodingKeys? {
                return when (rawValue) {
                    "amount" -> CodingKeys.amount
                    "weeks" -> CodingKeys.weeks
                    else -> null
                }
            }
        }
    }

    companion object: DecodableCompanion<CreditBody> {
        override fun init(from: Decoder): CreditBody = CreditBody(from = from)

        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
    }
}
