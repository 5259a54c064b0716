/*
 * Decodes and encodes one position from the exchange snapshot. Nine fields are required, and
 * decoding throws if any is missing. The five optional fields come back null for a missing key or
 * a JSON null. encode mirrors decode and omits null optionals. OnlineExchangeDTO.info later turns
 * each instance into an InvestmentRow, with null prices becoming 0 and a null knockedOut becoming
 * false.
 */
package kicker.tribute.ui

import skip.foundation.UUID
import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.RawRepresentable

// Jedna pozice kapitána ze snapshotu burzy; `kind` je holý řetězec
// (`fixedDeposit`/`clubBond`/`turbo`, cokoli jiného jsou akcie). Údaje turba jsou volitelné.
class OnlineExchangePositionDTO: Codable {
    /**
     * Raw values are the wire keys. value_ is the only case whose Kotlin name differs from its raw
     * value, and init maps "value" back to it.
     */
    enum class CodingKeys(override val rawValue: String): CodingKey, RawRepresentable<String> {
        id("id"),
        kind("kind"),
        title("title"),
        amount("amount"),
        value_("value"),
        ratePercent("ratePercent"),
        weeksTotal("weeksTotal"),
        weeksHeld("weeksHeld"),
        shares("shares"),
        entryPrice("entryPrice"),
        currentPrice("currentPrice"),
        barrierPrice("barrierPrice"),
        isShort("isShort"),
        knockedOut("knockedOut");

        companion object {
            fun init(rawValue: String): CodingKeys? {
                return when (rawValue) {
                    "id" -> CodingKeys.id
                    "kind" -> CodingKeys.kind
                    "title" -> CodingKeys.title
                    "amount" -> CodingKeys.amount
                    "value" -> CodingKeys.value_
                    "ratePercent" -> CodingKeys.ratePercent
                    "weeksTotal" -> CodingKeys.weeksTotal
                    "weeksHeld" -> CodingKeys.weeksHeld
                    "shares" -> CodingKeys.shares
                    "entryPrice" -> CodingKeys.entryPrice
                    "currentPrice" -> CodingKeys.currentPrice
                    "barrierPrice" -> CodingKeys.barrierPrice
                    "isShort" -> CodingKeys.isShort
                    "knockedOut" -> CodingKeys.knockedOut
                    else -> null
                }
            }
        }
    }

    /**
     * Decoded as a UUID, so a string that does not parse as one fails decoding of the whole
     * position.
     */
    val id: UUID
    /**
     * Kept as the raw string. Conversion to InvestmentKind happens only when info is read, so an
     * unknown string survives a decode-encode round trip unchanged.
     */
    val kind: String
    val title: String
    val amount: Int
    /**
     * Read and written under the key "value" through the case value_. info passes it on as
     * currentValue.
     */
    val value: Int
    val ratePercent: Int
    val weeksTotal: Int
    val weeksHeld: Int
    val shares: Int
    /**
     * info turns null into 0, so after conversion a missing price and a real price of 0 look the
     * same.
     */
    val entryPrice: Int?
    val currentPrice: Int?
    val barrierPrice: Int?
    val isShort: Boolean?
    val knockedOut: Boolean?

    constructor(from: Decoder) {
        // Required fields decode first. Decoding stops at the first missing or mistyped one, and
        // nothing partial is returned.
        val container = from.container(keyedBy = CodingKeys::class)
        id = container.decode(UUID::class, forKey = CodingKeys.id)
        kind = container.decode(String::class, forKey = CodingKeys.kind)
        title = container.decode(String::class, forKey = CodingKeys.title)
        amount = container.decode(Int::class, forKey = CodingKeys.amount)
        value = container.decode(Int::class, forKey = CodingKeys.value_)
        ratePercent = container.decode(Int::class, forKey = CodingKeys.ratePercent)
        weeksTotal = container.decode(Int::class, forKey = CodingKeys.weeksTotal)
        weeksHeld = container.decode(Int::class, forKey = CodingKeys.weeksHeld)
        shares = container.decode(Int::class, forKey = CodingKeys.shares)
        // decodeIfPresent tolerates absence or null only; a present value of the wrong type still
        // throws.
        entryPrice = container.decodeIfPresent(Int::class, forKey = CodingKeys.entryPrice)
        currentPrice = container.decodeIfPresent(Int::class, forKey = CodingKeys.currentPrice)
        barrierPrice = container.decodeIfPresent(Int::class, forKey = CodingKeys.barrierPrice)
        isShort = container.decodeIfPresent(Boolean::class, forKey = CodingKeys.isShort)
        knockedOut = container.decodeIfPresent(Boolean::class, forKey = CodingKeys.knockedOut)
    }

    /**
     * Writes keys in the same set as the decoder reads, so output from encode decodes back into an
     * equal set of fields.
     */
    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(id, forKey = CodingKeys.id)
        container.encode(kind, forKey = CodingKeys.kind)
        container.encode(title, forKey = CodingKeys.title)
        container.encode(amount, forKey = CodingKeys.amount)
        container.encode(value, forKey = CodingKeys.value_)
        container.encode(ratePercent, forKey = CodingKeys.ratePercent)
        container.encode(weeksTotal, forKey = CodingKeys.weeksTotal)
        container.encode(weeksHeld, forKey = CodingKeys.weeksHeld)
        container.encode(shares, forKey = CodingKeys.shares)
        // Null optionals are left out instead of written as JSON null, so a non-turbo position
        // encodes without the turbo keys.
        container.encodeIfPresent(entryPrice, forKey = CodingKeys.entryPrice)
        container.encodeIfPresent(currentPrice, forKey = CodingKeys.currentPrice)
        container.encodeIfPresent(barrierPrice, forKey = CodingKeys.barrierPrice)
        container.encodeIfPresent(isShort, forKey = CodingKeys.isShort)
        container.encodeIfPresent(knockedOut, forKey = CodingKeys.knockedOut)
    }

    /**
     * The optional parameters default to null, so a non-turbo position can be built from the nine
     * required values alone.
     */
    constructor(id: UUID, kind: String, title: String, amount: Int, value: Int, ratePercent: Int, weeksTotal: Int, weeksHeld: Int, shares: Int, entryPrice: Int? = null, currentPrice: Int? = null, barrierPrice: Int? = null, isShort: Boolean? = null, knockedOut: Boolean? = null) {
        this.id = id
        this.kind = kind
        this.title = title
        this.amount = amount
        this.value = value
        this.ratePercent = ratePercent
        this.weeksTotal = weeksTotal
        this.weeksHeld = weeksHeld
        this.shares = shares
        this.entryPrice = entryPrice
        this.currentPrice = currentPrice
        this.barrierPrice = barrierPrice
        this.isShort = isShort
        this.knockedOut = knockedOut
    }

    companion object: DecodableCompanion<OnlineExchangePositionDTO> {
        /**
         * Factory required by DecodableCompanion; it forwards to the Decoder constructor.
         */
        override fun init(from: Decoder): OnlineExchangePositionDTO = OnlineExchangePositionDTO(from = from)

        /**
         * Lets CodingKeys("value") be written like a constructor call; it forwards to
         * CodingKeys.init, which returns value_.
         */
        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
    }
}
