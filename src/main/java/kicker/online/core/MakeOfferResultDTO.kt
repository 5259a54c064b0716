/*
 * Carries the result of making an offer: an outcome string and a player name, which are always
 * required, plus three optional integers for the amount, the buyer's capital afterwards and a
 * minimum price hint. encode and the Decoder constructor use the same MakeOfferResultCodingKeys,
 * and they write and read the optional fields only when they hold a value. The companion forwards
 * generic decoding to that constructor.
 */
package kicker.online.core

import skip.lib.Codable
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder

class MakeOfferResultDTO: Codable {
    val outcome: String
    val playerName: String
    /**
     * These three may each be null, and nothing here ties them to a particular outcome, so callers
     * must check each one on its own.
     */
    val amount: Int?
    val buyerCapitalAfter: Int?
    val minPriceHint: Int?

    internal constructor(outcome: String, playerName: String, amount: Int?, buyerCapitalAfter: Int?, minPriceHint: Int?) {
        this.outcome = outcome
        this.playerName = playerName
        this.amount = amount
        this.buyerCapitalAfter = buyerCapitalAfter
        this.minPriceHint = minPriceHint
    }

    @Suppress("NAME_SHADOWING")
    override fun encode(to: Encoder) {
        val to = to.container(keyedBy = MakeOfferResultCodingKeys::class)
        to.encode(outcome, forKey = MakeOfferResultCodingKeys.outcome)
        to.encode(playerName, forKey = MakeOfferResultCodingKeys.playerName)
        // encodeIfPresent leaves a key out entirely when its value is null. A result with only
        // buyerCapitalAfter set writes outcome, playerName and buyerCapitalAfter, and nothing
        // else.
        to.encodeIfPresent(amount, forKey = MakeOfferResultCodingKeys.amount)
        to.encodeIfPresent(buyerCapitalAfter, forKey = MakeOfferResultCodingKeys.buyerCapitalAfter)
        to.encodeIfPresent(minPriceHint, forKey = MakeOfferResultCodingKeys.minPriceHint)
    }

    internal companion object: DecodableCompanion<MakeOfferResultDTO> {
        override fun init(from: Decoder): MakeOfferResultDTO = MakeOfferResultDTO(from)

        private fun CodingKeys(rawValue: String): MakeOfferResultCodingKeys? {
            return MakeOfferResultCodingKeys.init(rawValue = rawValue)
        }
    }

    @Suppress("NAME_SHADOWING")
    constructor(from: Decoder) {
        val from = from.container(keyedBy = MakeOfferResultCodingKeys::class)
        this.outcome = from.decode(String::class, forKey = MakeOfferResultCodingKeys.outcome)
        this.playerName = from.decode(String::class, forKey = MakeOfferResultCodingKeys.playerName)
        // decodeIfPresent turns a missing or null key into null instead of failing, so the keys
        // that encode omitted read back as the same nulls.
        this.amount = from.decodeIfPresent(Int::class, forKey = MakeOfferResultCodingKeys.amount)
        this.buyerCapitalAfter = from.decodeIfPresent(Int::class, forKey = MakeOfferResultCodingKeys.buyerCapitalAfter)
        this.minPriceHint = from.decodeIfPresent(Int::class, forKey = MakeOfferResultCodingKeys.minPriceHint)
    }
}
