/*
 * Carries an offer's amount, contract length in weeks and salary as three required integers. They
 * encode to and decode from a keyed container under the names in CodingKeys, and decoding through
 * the companion's init simply calls the Decoder constructor.
 */
package hello.skip

import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.RawRepresentable

internal class MakeOfferBody : Codable {
    internal val amount: Int
    internal val contractWeeks: Int
    internal val salary: Int

    /**
     * All three fields are written unconditionally, so every encoded body holds all three keys.
     */
    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(amount, forKey = CodingKeys.amount)
        container.encode(contractWeeks, forKey = CodingKeys.contractWeeks)
        container.encode(salary, forKey = CodingKeys.salary)
    }

    /**
     * Each field uses decode rather than decodeIfPresent, so a missing or non-integer value throws
     * instead of defaulting.
     */
    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        this.amount = container.decode(Int::class, forKey = CodingKeys.amount)
        this.contractWeeks = container.decode(Int::class, forKey = CodingKeys.contractWeeks)
        this.salary = container.decode(Int::class, forKey = CodingKeys.salary)
    }

    constructor(amount: Int, contractWeeks: Int, salary: Int) {
        this.amount = amount
        this.contractWeeks = contractWeeks
        this.salary = salary
    }

    enum class CodingKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CodingKey, RawRepresentable<String> {
        amount("amount"),
        contractWeeks("contractWeeks"),
        salary("salary");

        companion object {
            /**
             * Maps a raw key string back to its case; any other string gives null rather than
             * throwing.
             */
            fun init(rawValue: String): MakeOfferBody.CodingKeys? {
                return when (rawValue) {
                    "amount" -> CodingKeys.amount
                    "contractWeeks" -> CodingKeys.contractWeeks
                    "salary" -> CodingKeys.salary
                    else -> null
                }
            }
        }
    }

    companion object: DecodableCompanion<MakeOfferBody> {
        /**
         * Lets CodingKeys(rawValue) be called like a failable initializer inside the companion,
         * forwarding to CodingKeys.init.
         */
        private fun CodingKeys(rawValue: String): MakeOfferBody.CodingKeys? = CodingKeys.init(rawValue)

        override fun init(from: Decoder): MakeOfferBody = MakeOfferBody(from = from)
    }
}
