package kicker.game.core

import skip.lib.Array
import skip.lib.InOut
import skip.lib.RandomNumberGenerator
import skip.lib.SystemRandomNumberGenerator
import skip.lib.arrayOf
import skip.lib.max
import skip.lib.random

/// Rules of Kicker's contract negotiation.
class ContractEngine {

    companion object {
        /// The terms offered to a player: five wage tiers rounded to tens, the contract sum, the
        /// signing fee and their total rounded to thousands. Draws from `using` in the order
        /// `0..<3`, `0..<10`, `0..<80`.
        fun <R : RandomNumberGenerator> negotiationTerms(transferValue: Int, skill: Int, contractWeeks: Int, standing: Int, moneyFactor: Double = 1.0, using: InOut<R>): ContractTerms {
            // Weeks are floored at -4.
            val weeks = max(-4, contractWeeks)
            val baseMonthly = 1000.toDouble().let { it * moneyFactor }.toInt()
            val weeklies: Array<Int> = arrayOf()
            for (index in 0..<5) {
                // The tier runs 220, 165, 110, 55, 0. Earlier tiers divide by more and so offer
                // lower wages.
                val tier = (4 - index) * 55
                // The divisor never drops below 50, so it is never zero. Example: value 100000,
                // standing 5, 10 weeks, tier 220 gives 100000 / 670 = 149, plus 1000 = 1149,
                // stored as 1140.
                val weekly = transferValue / max(50, 450 + tier - standing * 10 + weeks * 5) + baseMonthly
                weeklies.append(weekly / 10 * 10)
            }
            val contractUnit = transferValue / 100
            // The draw order is fixed, so a seeded generator reproduces the same terms.
            val contract = (skill + 7 + (3 + (0..<3).random(using = using)) * standing + (0..<10).random(using = using)) * contractUnit
            val signing = contract / 100 * (20 + (0..<80).random(using = using))
            return ContractTerms(weeklies, contract, signing, (contract + signing) / 1000 * 1000)
        }

        /// `negotiationTerms` drawing from a fresh system generator.
        fun negotiationTerms(transferValue: Int, skill: Int, contractWeeks: Int, standing: Int, moneyFactor: Double = 1.0): ContractTerms {
            var generator = SystemRandomNumberGenerator()
            return negotiationTerms(transferValue, skill, contractWeeks, standing, moneyFactor, InOut({ generator }, { generator = it }))
        }

        /// Whether the player is willing to negotiate: a score from his skill, standing and the weeks
        /// left on his contract is checked against a roll of `0..<200`.
        fun <R : RandomNumberGenerator> willNegotiate(contractWeeks: Int, skill: Int, standing: Int, using: InOut<R>): Boolean {
            val chanceOfRejection = if (contractWeeks < 1) {
                (2.5 * skill.toDouble()).toInt() + (20 + 4 * contractWeeks) + 5 * standing
            } else {
                // This draw happens only for one week or more. Reaching 5 plus the roll gives 201,
                // which beats every roll of `0..<200`, so the result is true.
                if (contractWeeks >= 5 + (0..<5).random(using = using)) {
                    201
                } else {
                    40 + 6 * contractWeeks + 4 * skill + 7 * standing
                }
            }
            return chanceOfRejection >= (0..<200).random(using = using)
        }

        /// `willNegotiate` drawing from a fresh system generator.
        fun willNegotiate(contractWeeks: Int, skill: Int, standing: Int): Boolean {
            var generator = SystemRandomNumberGenerator()
            return willNegotiate(contractWeeks, skill, standing, InOut({ generator }, { generator = it }))
        }
    }
}
