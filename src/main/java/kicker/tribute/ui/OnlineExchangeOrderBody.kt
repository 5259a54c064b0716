/*
 * Carries one exchange order to the backend as four keys: kind, an optional targetID, amount and
 * weeks. The ExchangeOrder constructor copies those fields, storing the kind as its raw string.
 * The Decoder constructor and encode form a symmetric pair, and targetID is left out of the output
 * when null.
 */
package kicker.tribute.ui

import skip.foundation.UUID
import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.RawRepresentable

/**
 * Wire body for one exchange order, built from an ExchangeOrder.
 */
class OnlineExchangeOrderBody: Codable {
    enum class CodingKeys(override val rawValue: String): CodingKey, RawRepresentable<String> {
        kind("kind"),
        targetID("targetID"),
        amount("amount"),
        weeks("weeks");

        companion object {
            fun init(rawValue: String): CodingKeys? {
                return when (rawValue) {
                    "kind" -> CodingKeys.kind
                    "targetID" -> CodingKeys.targetID
                    "amount" -> CodingKeys.amount
                    "weeks" -> CodingKeys.weeks
                    else -> null
                }
            }
        }
    }

    /**
     * Holds order.kind.rawValue, a plain string, so the wire value follows whatever raw values
     * that kind type defines.
     */
    val kind: String
    /**
     * Nullable, so an order without a target is still valid. A missing key or JSON null decodes to
     * null, and encode omits the key in that case.
     */
    val targetID: UUID?
    val amount: Int
    val weeks: Int

    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        kind = container.decode(String::class, forKey = CodingKeys.kind)
        targetID = container.decodeIfPresent(UUID::class, forKey = CodingKeys.targetID)
        amount = container.decode(Int::class, forKey = CodingKeys.amount)
        weeks = container.decode(Int::class, forKey = CodingKeys.weeks)
    }

    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(kind, forKey = CodingKeys.kind)
        container.encodeIfPresent(targetID, forKey = CodingKeys.targetID)
        container.encode(amount, forKey = CodingKeys.amount)
        container.encode(weeks, forKey = CodingKeys.weeks)
    }

    /**
     * Fields are copied one to one with no checks, so zero or negative amount and weeks values
     * pass through unchanged.
     */
    constructor(order: ExchangeOrder) {
        kind = order.kind.rawValue
        targetID = order.targetID
        amount = order.amount
        weeks = order.weeks
    }

    companion object: DecodableCompanion<OnlineExchangeOrderBody> {
        override fun init(from: Decoder): OnlineExchangeOrderBody = OnlineExchangeOrderBody(from = from)

        /**
         * Lets CodingKeys("amount") be written like a constructor call; it forwards to
         * CodingKeys.init.
         */
        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
    }
}
