/*
 * A view that keeps a league state and a tap callback and renders through pointsViewContent
 * applied to itself. Its companion supplies a full-width tile with a thin left divider and a
 * one-decimal percent formatter.
 */
package kicker.tribute.ui

import kicker.classic.phone.ui.OptionRowBuilder
import skip.lib.*
import skip.ui.*

/// Punkteansicht des Tribute-Managers.
class TributeTeamView : View {
    val state: LeagueState
    val onTap: () -> Unit

    constructor(state: LeagueState, onTap: () -> Unit) {
        this.state = state.sref()
        this.onTap = onTap
    }

    override fun body(): View {
        return ComposeBuilder(pointsViewContent(this))
    }

    companion object {
        /// Kennzahl-Kachel über die volle Breite mit schmaler Trennlinie am linken Rand.
        fun tintedLabel(icon: String, value: String, tint: Color): View {
            val view = VStack(spacing = 8.0, content = OptionRowBuilder(icon, value, tint, 6))
                .frame(maxWidth = Double.infinity)
            return view.overlay(
                Rectangle().fill(Palette.divider.opacity(0.2)).frame(width = 1.0),
                Alignment.leading
            )
        }

        /// Rundet auf eine Nachkommastelle und hängt ein Prozentzeichen an.
        fun formatOneDecimal(v: Double): String {
            val rounded = (v * 10.0).rounded() / 10.0
            val intPart = Int(rounded)
            // Rounding to tenths first and adding 0.5 before truncating absorbs float error. For
            // example, v = 12.345 rounds to 12.3, intPart is 12 and decPart is Int(3.5) = 3,
            // giving "12.3 %".
            val decPart = Int((rounded - Double(intPart)) * 10.0 + 0.5)
            return "${intPart}.${decPart} %"
        }
    }
}
