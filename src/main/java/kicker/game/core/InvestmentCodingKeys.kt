/*
 * Names the eleven keys that Investment encodes and decodes, one per stored property, and turns a
 * raw key string back into its case.
 */
package kicker.game.core

import skip.lib.CodingKey

/**
 * Each case's name doubles as its key string, and init maps each string to the case spelled the
 * same way.
 */
enum class InvestmentCodingKeys : CodingKey {
    id,
    kind,
    amount,
    targetTeamID,
    ratePercent,
    weeksTotal,
    weeksHeld,
    shares,
    entryPrice,
    isShort,
    knockedOut;

    companion object {
        /**
         * Matches exactly and case-sensitively, so "Amount" or any unknown string gives null
         * instead of an error.
         */
        fun init(rawValue: String): InvestmentCodingKeys? = when(rawValue) {
            "id" -> InvestmentCodingKeys.id
            "kind" -> InvestmentCodingKeys.kind
            "amount" -> InvestmentCodingKeys.amount
            "targetTeamID" -> InvestmentCodingKeys.targetTeamID
            "ratePercent" -> InvestmentCodingKeys.ratePercent
            "weeksTotal" -> InvestmentCodingKeys.weeksTotal
            "weeksHeld" -> InvestmentCodingKeys.weeksHeld
            "shares" -> InvestmentCodingKeys.shares
            "entryPrice" -> InvestmentCodingKeys.entryPrice
            "isShort" -> InvestmentCodingKeys.isShort
            "knockedOut" -> InvestmentCodingKeys.knockedOut
            else -> null
        }
    }
}
