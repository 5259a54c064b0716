/*
 * Turns seven lineup slot values and a lineup count into one strength number, using only integer
 * arithmetic.
 */
package kicker.tribute.ui

import hello.skip.maxWithDifference
import match.engine.LineupSlots

internal class GameRepository {
    companion object : RepositoryBase() {
        /** Lineup strength: weighted sum of the seven slot values over 13, scaled by the lineup count. */
        internal fun aufstellungTotal(s: LineupSlots, lineupCount: Int): Int {
            val w = arrayOf(s.slot1, s.slot2, s.slot3, s.slot4, s.slot5, s.slot6, s.slot7)
            var weightedSum = 0
            w.indices.forEach { i ->
                weightedSum += ((if (i > 3) 2 else 0) + 1) * w[i]
            } // Die ersten vier Werte zählen einfach, die letzten drei dreifach: Gesamtgewicht 13.
            val form = weightedSum / 13
            val vorbereitung = lineupCount.maxWithDifference(7, 0) + 4
            // The division by 8 happens before the multiply, so a form below 8 yields 0. A form of
            // 20 gives vorbereitung times 2.
            return vorbereitung * (form / 8)
        }
    }
}
