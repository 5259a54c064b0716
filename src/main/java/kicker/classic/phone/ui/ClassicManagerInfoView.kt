/*
 * Holds a GameSession and a click callback for a view whose body is drawn by
 * ClassicManagerInfoBody with kind 0. The companion supplies text helpers. roundLabel maps round
 * codes 0 to 10 to German stage labels and every other code to an em dash. describeRound can
 * append a rank to that label. formatGroupedNumber groups digits, and formatPrize combines it with
 * the session's currency label.
 */
package kicker.classic.phone.ui

import kicker.tribute.ui.GameSession
import skip.lib.arrayOf
import skip.lib.joined
import skip.lib.sref
import skip.ui.ComposeBuilder
import skip.ui.View

class ClassicManagerInfoView: View {
    val info: GameSession
    val onClick: () -> Unit

    constructor(info: GameSession, onClick: () -> Unit) {
        this.info = info.sref()
        this.onClick = onClick
    }

    // Renders an amount with grouped digits followed by the session's currency label.
    fun formatPrize(value: Int): String {
        return formatGroupedNumber(value) + " " + info.currencyLabel
    }

    override fun body(): View {
        return ComposeBuilder(ClassicManagerInfoBody(this, 0))
    }

    companion object {
        @JvmStatic
        fun roundLabel(round: Int): String {
            when (round) {
                0 -> return "ausgeschieden"
                1 -> return "keine Teilnahme"
                2 -> return "1.Runde"
                3 -> return "2.Runde"
                4 -> return "Achtelfinale"
                5 -> return "Viertelfinale"
                6 -> return "Halbfinale"
                7 -> return "Finale"
                8 -> return "Finalist"
                9 -> return "Gewinner"
                10 -> return "Sieger"
                else -> return "\u2014"
            }
        }

        @JvmStatic
        fun describeRound(round: Int, rank: Int): String {
            val label = roundLabel(round)
            // The rank is shown only for codes 2 and up and only when it is positive. For example,
            // (6, 3) gives "Halbfinale (3)", while (1, 5) and (6, 0) give the bare label.
            if (round >= 2 && rank > 0) {
                return label + " (" + rank + ")"
            }
            return label
        }

        // Groups an integer with a dot every three digits ("1.500.000").
        @JvmStatic
        fun formatGroupedNumber(value: Int): String {
            val sign = if (value < 0) "-" else ""
            var n = if (value < 0) -value else value
            // Zero needs this early return because the loop below would run zero times and produce
            // no digits.
            if (n == 0) {
                return "0"
            }
            val parts = arrayOf<String>()
            // Groups are collected from the lowest digits up and then reversed. For 1500000 the
            // loop gives "000", then "500", then "1", so the result is "1.500.000". Only the
            // leading group is left unpadded.
            while (n > 0) {
                val group = n % 1000
                n /= 1000
                parts.append(if (n > 0) group.toString().padStart(3, '0') else group.toString())
            }
            return sign + parts.reversed().joined(separator = ".")
        }
    }
}
