/*
 * Carries a match day, a list of integer tips and a stake, and converts them to and from a keyed
 * coding container. Encoding writes the three values under the keys matchDay, tips and stake.
 * Decoding reads them back in that order, with the tips read one by one from a nested unkeyed
 * container. The companion's init lets generic decoding code build an instance from a Decoder.
 */
package hello.skip

import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.RawRepresentable
import skip.lib.sref

internal class TotoBody: Codable {
    internal val matchDay: Int
    internal val tips: skip.lib.Array<Int>
    internal val stake: Int

    enum class CodingKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CodingKey, RawRepresentable<String> {
        matchDay("matchDay"),
        tips("tips"),
        stake("stake");

        companion object {

            /**
             * Maps a raw key string to its case and returns null for any string that names no
             * case.
             */
            fun init(rawValue: String): CodingKeys? = when (rawValue) {
                    "matchDay" -> matchDay
                    "tips" -> tips
                    "stake" -> stake
                    else -> null
                }
        }
    }

    @kotlin.jvm.Throws(Error::class)
    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(matchDay, forKey = CodingKeys.matchDay)
        container.encode(tips, forKey = CodingKeys.tips)
        container.encode(stake, forKey = CodingKeys.stake)
    }

    constructor(matchDay: Int, tips: skip.lib.Array<Int>, stake: Int) {
        this.matchDay = matchDay
        this.tips = tips.sref()
        this.stake = stake
    }

    @kotlin.jvm.Throws(Error::class)
    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        this.matchDay = container.decode(Int::class, forKey = CodingKeys.matchDay)
        // Tips are read from a nested unkeyed list, not as a single keyed value, so each array
        // element is decoded separately.
        val tipsContainer = container.nestedUnkeyedContainer(forKey = CodingKeys.tips)
        val tmpTips = skip.lib.Array<Int>()
        // Appends Int elements until the nested container reports its end, so an empty tips list
        // decodes to an empty array; any failing element decode propagates as the declared Error.
        while (!tipsContainer.isAtEnd) {
            tmpTips.append(tipsContainer.decode(Int::class))
        }
        this.tips = tmpTips.sref()
        this.stake = container.decode(Int::class, forKey = CodingKeys.stake)
    }

    companion object: DecodableCompanion<TotoBody> {
        override fun init(from: Decoder): TotoBody = TotoBody(from = from)

        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
    }
}
