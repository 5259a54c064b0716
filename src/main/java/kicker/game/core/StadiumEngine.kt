/*
 * Prices a change in stadium capacity and spreads the cost over installments. expansionCost
 * derives per-place prices from the current capacity and adds a random surcharge drawn from the
 * caller's generator. It rounds the total down to 50 and takes the duration from the number of
 * places changed. The installment is that total divided by the duration. The overload without a
 * generator uses SystemRandomNumberGenerator, while the generic one takes the caller's generator,
 * which advances by one draw per call.
 */
package kicker.game.core

import skip.lib.Double
import skip.lib.InOut
import skip.lib.Int
import skip.lib.RandomNumberGenerator
import skip.lib.SystemRandomNumberGenerator
import skip.lib.random

/** Kosten und Dauer einer Stadion-Änderung. */
data class ExpansionCost(
    val totalCost: Int,
    val surcharge: Int,
    val duration: Int,
    val installment: Int
) {
    companion object
}

class StadiumEngine {
    companion object {
        fun <R : RandomNumberGenerator> expansionCost(
            currentStanding: Int,
            currentSeating: Int,
            addStanding: Int,
            addSeating: Int,
            shrink: Boolean,
            moneyFactor: Double = 1.0,
            using: InOut<R>
        ): ExpansionCost {
            // Zufallswert zwischen 0 und 1 aus dem übergebenen Generator
            fun <R : RandomNumberGenerator> unitRandom(generator: InOut<R>): Double {
                // Draws 0 to 999 and divides by 1000, giving 0.0 to 0.999; the adapter writes the
                // advanced generator back into the caller's InOut.
                @Suppress("UNCHECKED_CAST")
                return Double(Int.random(0 until 1000, InOut<RandomNumberGenerator>({ generator.value }, { generator.value = it as R }))) / 1000.0
            }

            val capacity = currentStanding + currentSeating
            // Prices grow with capacity; for example, 15000 places give 60 per standing place and
            // 100 per seat before money scaling, and small grounds still pay at least 1.
            val standingUnit = FinanceEngine.scaledMoney((capacity / 250).coerceAtLeast(1), moneyFactor)
            var buildCost = FinanceEngine.scaledMoney((capacity / 150).coerceAtLeast(1), moneyFactor) * addSeating + standingUnit * addStanding
            val buildVariation = if (shrink) {
                // Shrinking charges 30% of the build price, plus a surcharge of 70% to just under
                // 80% of that reduced amount. Growing adds 18% to about 26%.
                buildCost = Int(Double(buildCost) * 0.3)
                Int(Double(buildCost) * (0.7 + unitRandom(using) / 10.0))
            } else {
                Int(Double(buildCost) * (0.18 + unitRandom(using) / 12.0))
            }
            buildCost = (buildCost + buildVariation) / 50 * 50

            val total = addStanding + addSeating
            // One period per 1200 changed places, and at least 1: 1000 places give 1, 3000 give 2,
            // and shrinking by 3000 gives Int(1.2) = 1.
            var duration = (total / 1200).coerceAtLeast(1)
            if (shrink) duration = Int(Double(duration) * 0.6).coerceAtLeast(1)
            // Truncation can leave installment times duration below totalCost; for example, 122150
            // over 2 periods gives 61050.
            val installment = buildCost / duration / 50 * 50
            return ExpansionCost(buildCost, buildVariation, duration, installment)
        }

        fun expansionCost(
            currentStanding: Int,
            currentSeating: Int,
            addStanding: Int,
            addSeating: Int,
            shrink: Boolean,
            moneyFactor: Double = 1.0
        ): ExpansionCost {
            var generator = SystemRandomNumberGenerator()
            return expansionCost(currentStanding, currentSeating, addStanding, addSeating, shrink, moneyFactor, InOut({ generator }, { generator = it }))
        }
    }
}
