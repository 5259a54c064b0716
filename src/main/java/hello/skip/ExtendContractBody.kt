/*
 * Represents a contract extension request: a required week count with an optional salary and bid.
 * Decoding and encoding use the same three CodingKeys. A key absent on input becomes null, and a
 * null field is left out on output. As a result, a payload keeps which keys it has when it is
 * decoded and encoded again. The companion init routes generic decoding through the Decoder
 * constructor.
 */
package hello.skip

import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.RawRepresentable

internal class ExtendContractBody : Codable {
    internal val weeks: Int
    internal val salary: Int?
    internal val bid: Int?

    /** Contract body: a number of weeks, with an optional salary and bid. */
    constructor(weeks: Int, salary: Int? = null, bid: Int? = null) {
        this.weeks = weeks
        this.salary = salary
        this.bid = bid
    }

    enum class CodingKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CodingKey, Comparable<CodingKeys>, RawRepresentable<String> {
        weeks("weeks"),
        salary("salary"),
        bid("bid");

        companion object {

            fun init(rawValue: String): CodingKeys? = when (rawValue) {
                "weeks" -> CodingKeys.weeks
                "salary" -> CodingKeys.salary
                "bid" -> CodingKeys.bid
                else -> null
            }
        }
    }
    @Suppress("UNCHECKED_CAST")
    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        // weeks is read with decode, so input without it cannot be decoded, unlike salary and bid.
        this.weeks = container.decode(Int::class, CodingKeys.weeks)
        this.salary = container.decodeIfPresent(Int::class, CodingKeys.salary)
        this.bid = container.decodeIfPresent(Int::class, CodingKeys.bid)
    }

    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(weeks, CodingKeys.weeks)
        // For ExtendContractBody(weeks = 4) only the weeks key is written; passing salary = 1000
        // adds a salary key, and bid stays absent.
        container.encodeIfPresent(salary, CodingKeys.salary)
        container.encodeIfPresent(bid, CodingKeys.bid)
    }

    companion object : DecodableCompanion<ExtendContractBody> {
        override fun init(from: Decoder): ExtendContractBody =
            ExtendContractBody(from = from)

        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
    }
}
