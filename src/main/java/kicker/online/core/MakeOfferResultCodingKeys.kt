/*
 * Maps the five key strings of an offer result to enum cases for MakeOfferResultDTO. Matching in
 * init is exact, so an unknown or differently capitalized key gives null rather than a case.
 */
package kicker.online.core

import skip.lib.CodingKey

internal enum class MakeOfferResultCodingKeys: CodingKey {
    outcome,
    playerName,
    amount,
    buyerCapitalAfter,
    minPriceHint;

    internal companion object {

        @Suppress("NAME_SHADOWING")
        internal fun init(rawValue: String): MakeOfferResultCodingKeys? {
            when (rawValue) {
                "outcome" -> return MakeOfferResultCodingKeys.outcome
                "playerName" -> return MakeOfferResultCodingKeys.playerName
                "amount" -> return MakeOfferResultCodingKeys.amount
                "buyerCapitalAfter" -> return MakeOfferResultCodingKeys.buyerCapitalAfter
                "minPriceHint" -> return MakeOfferResultCodingKeys.minPriceHint
            }
            return null
        }
    }
}
