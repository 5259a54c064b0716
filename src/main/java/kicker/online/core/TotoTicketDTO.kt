/*
 * Represents a toto ticket with its tips, its stake and optional evaluation results, and converts
 * it to and from a keyed container. The first constructor defaults a new ticket to not evaluated,
 * with no hits and no payout. The Decoder constructor reads tips one element at a time from a
 * nested unkeyed container; every other field uses plain keyed decode. hits and payout are the
 * only optional keys. evaluated must be present when decoding, even though the constructor gives
 * it a default.
 */
package kicker.online.core

import skip.lib.Array
import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.Identifiable
import skip.lib.sref

class TotoTicketDTO: Codable, Identifiable<String> {
    override val id: String
    val matchDay: Int
    val tips: Array<Int>
    val stake: Int
    val evaluated: Boolean
    val hits: Int?
    val payout: Int?

    constructor(id: String, matchDay: Int, tips: Array<Int>, stake: Int, evaluated: Boolean = false, hits: Int? = null, payout: Int? = null) {
        this.id = id
        this.matchDay = matchDay
        this.tips = tips.sref()
        this.stake = stake
        this.evaluated = evaluated
        this.hits = hits
        this.payout = payout
    }

    private enum class CodingKeys(override val rawValue: String): CodingKey, skip.lib.RawRepresentable<String> {
        id("id"),
        matchDay("matchDay"),
        tips("tips"),
        stake("stake"),
        evaluated("evaluated"),
        hits("hits"),
        payout("payout");

        companion object {
            fun init(rawValue: String): CodingKeys? {
                return when (rawValue) {
                    "payout" -> CodingKeys.payout
                    "id" -> CodingKeys.id
                    "hits" -> CodingKeys.hits
                    "tips" -> CodingKeys.tips
                    "stake" -> CodingKeys.stake
                    "matchDay" -> CodingKeys.matchDay
                    "evaluated" -> CodingKeys.evaluated
                    else -> null
                }
            }
        }
    }

    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        this.id = container.decode(String::class, forKey = CodingKeys.id)
        this.matchDay = container.decode(Int::class, forKey = CodingKeys.matchDay)
        // Decodiere tips als unkeyiertes Array
        this.tips = run {
            // Each decode call moves this container forward, which is what lets the isAtEnd loop
            // below finish.
            var tipsContainer = container.nestedUnkeyedContainer(forKey = CodingKeys.tips)
            run {
                val list = ArrayList<Int>()
                // Reads Int values until the container reports its end, so tips keeps the input
                // order. An empty array gives an empty tips, and any element that is not an Int
                // makes decoding fail.
                while (!tipsContainer.isAtEnd) {
                    list.add(tipsContainer.decode(Int::class))
                }
                Array(list, true)
            }
        }
        this.stake = container.decode(Int::class, forKey = CodingKeys.stake)
        // evaluated is required here even though the first constructor defaults it to false, so
        // input without this key cannot be decoded.
        this.evaluated = container.decode(Boolean::class, forKey = CodingKeys.evaluated)
        this.hits = container.decodeIfPresent(Int::class, forKey = CodingKeys.hits)
        this.payout = container.decodeIfPresent(Int::class, forKey = CodingKeys.payout)
    }
    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(id, forKey = CodingKeys.id)
        container.encode(matchDay, forKey = CodingKeys.matchDay)
        container.encode(tips, forKey = CodingKeys.tips)
        container.encode(stake, forKey = CodingKeys.stake)
        container.encode(evaluated, forKey = CodingKeys.evaluated)
        // hits and payout are left out of the output when null, which matches the decodeIfPresent
        // calls on the way back in.
        container.encodeIfPresent(hits, forKey = CodingKeys.hits)
        container.encodeIfPresent(payout, forKey = CodingKeys.payout)
    }

    companion object: DecodableCompanion<TotoTicketDTO> {
        override fun init(from: Decoder): TotoTicketDTO = TotoTicketDTO(from = from)

        private fun CodingKeys(rawValue: String): CodingKeys? {
            return CodingKeys.init(rawValue = rawValue)
        }
    }
}
