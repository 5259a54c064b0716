/*
 * Builds an exchange news item for one matchday. Each quote's price on that day is compared with
 * its price the day before, in whole per-mille steps. The first quote with the highest change
 * becomes the winner and the first with the lowest becomes the last place. Both go into a fixed
 * German headline and summary, with the values formatted by percent.
 */
package kicker.tribute.ui

import skip.lib.abs
import skip.lib.sref
import skip.lib.uppercased

internal class ExchangeNews {
    companion object {
        /** Börsenmeldung zum Spieltag `reportDay`: größter Gewinner und Schlusslicht unter den Kursen.
         *  null, wenn die Börse aus ist, der Spieltag nicht gepreist ist oder es keine zwei
         *  verschiedenen Spieler dafür gibt. */
        fun item(dto: OnlineExchangeDTO, reportDay: Int): ExchangeNewsItem? {
            if (!dto.enabled) return null

            val lastPricedMatchDay = dto.lastPricedMatchDay
            if (lastPricedMatchDay == null) return null

            if (reportDay < 1) return null

            // A report day after the last priced day would make daysBack negative and index past
            // the end of every history.
            if (lastPricedMatchDay < reportDay) return null

            // Die History endet mit dem letzten gepreisten Spieltag; `daysBack` zählt von dort
            // zurück bis zum Meldungsspieltag.
            val daysBack = lastPricedMatchDay - reportDay

            // Ganzzahlige Promillepunkte statt Double.
            var bestM = Int.MIN_VALUE

            var bestName = ""
            var worstM = Int.MAX_VALUE
            var worstName = ""
            for (q in dto.quotes.sref()) {
                // This is the index of the report day within this quote's history. For example, a
                // count of 6 and a daysBack of 1 give s = 4, which is compared with history[3].
                val s = q.history.count - 1 - daysBack
                // The calculation needs a previous day, so histories too short to reach back to
                // that day are skipped.
                if (s < 1) continue
                if (q.history[s - 1] <= 0) continue
                // The per-mille change is truncated. A move from 100 to 123 gives 23*1000/100 =
                // 230, which percent shows as +23,0 %.
                val m = (q.history[s] - q.history[s - 1]) * 1000 / q.history[s - 1]
                if (m > bestM) {
                    bestM = m
                    bestName = q.name
                }
                if (m < worstM) {
                    worstM = m
                    worstName = q.name
                }
            }
            // bestName is still empty when no quote passed the checks above.
            if (bestName.isEmpty()) return null
            // Gewinner und Schlusslicht müssen verschiedene Spieler sein.
            if (bestName == worstName) return null

            val headline = "BÖRSE: " + bestName.uppercased() + " HEBT AB"
            val bestPct = percent(bestM)
            val worstPct = percent(worstM)
            val summary = "Größter Gewinner des Spieltags: " +
                bestName + " " + bestPct +
                ". Schlusslicht: " + worstName +
                " " + worstPct +
                "."

            return ExchangeNewsItem(headline, summary)
        }

        /** Tausendstel als Prozent ohne Fließkomma: 1234 ‰ → "+123,4 %", 56 ‰ → "+5,6 %". */
        internal fun percent(permille: Int): String {
            val digits = abs(permille)
            // Negative values use the minus sign character, not a hyphen, so −56 gives "−5,6 %".
            val sign = if (permille >= 0) "+" else "−"
            return sign + (digits / 10) + "," + (digits % 10) + " %"
        }
    }
}
