/*
 * Builds the training-camp screen by creating new instances of this same class with different mode
 * numbers. The first constructor starts at mode 1, which shows two full-width cards: one holds a
 * TrainingCampAction built with mode 3, and the other holds a TributeDispatchFunction with mode 7.
 * Mode 0 wraps a mode-2 TrainingCampAction in a padded VStack. Any other mode lists the camp's
 * details and total cost, with fallbacks when camp is null.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kicker.game.core.OriginalTrainingCamp
import skip.lib.*
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.Text
import skip.ui.VStack

internal class TrainingCampSection {
    /**
     * Takes cost before players and fixes mode to 1. The other constructor takes players before
     * cost, plus an explicit mode.
     */
    internal constructor(camp: OriginalTrainingCamp?, formatter: TributeTrainingView, cost: Int, players: Array<Any>) { this.mode = 1; this.camp = camp; this.formatter = formatter; this.kbandPlayers = players; this.cost = cost }

    internal constructor(camp: OriginalTrainingCamp?, formatter: TributeTrainingView, players: Array<Any>, cost: Int, mode: Int) { this.mode = mode; this.camp = camp; this.formatter = formatter; this.kbandPlayers = players; this.cost = cost }

    private val mode: Int
    private val camp: OriginalTrainingCamp?
    private val formatter: TributeTrainingView
    private val kbandPlayers: Array<Any>
    private val cost: Int

    @Composable
    operator fun invoke(composectx: ComposeContext): ComposeResult {
        when (mode) {
            0 -> {
                // Remembered with every input as a key, so it is rebuilt when any of them changes.
                val content = remember(camp, formatter, kbandPlayers, cost) { TrainingCampAction(camp, formatter, kbandPlayers, cost, 2) }
                VStack(HorizontalAlignment.leading, 16.0, content)
                    .padding(Edge.Set.horizontal, 24.0)
                    .padding(Edge.Set.vertical, 22.0)
                    .Compose(composectx)
            }
            1 -> {
                val campAction = remember(camp, formatter, cost, kbandPlayers) { TrainingCampAction(camp, formatter, cost, kbandPlayers, 3) }
                TributeCardView("Ins Trainingslager", campAction).frame(maxWidth = Double.infinity).Compose(composectx)
                val otherCampAction = remember(formatter) { TributeDispatchFunction(formatter, 7) }
                TributeCardView("Anderes Camp", otherCampAction).frame(maxWidth = Double.infinity).Compose(composectx)
            }
            else -> {
                // A null camp shows "LAGER" as the heading.
                Text(camp?.name ?: "LAGER").font(RetroFont.bold(24.0)).foregroundColor(TributeColors.highlightColor).lineLimit(2).minimumScaleFactor(0.6).Compose(composectx)
                Rectangle().fill(TributeColors.accentColor.opacity(0.3)).frame(height = 1.0).Compose(composectx)
                // optionalmap gives null for a null camp, and the next line shows that as "-".
                val schwerpunkte = camp.optionalmap(formatter::schwerpunkteText)
                TributeTrainingView.makeDefaultRow("Schwerpunkte", schwerpunkte ?: "-").Compose(composectx)
                // A null camp counts as 1 week here, so it reads "1 Woche". A camp with 3 weeks
                // reads "3 Wochen".
                TributeTrainingView.makeDefaultRow("Aufenthalt", if ((camp?.weeks ?: 1) == 1) "1 Woche" else "${camp?.weeks ?: 0} Wochen").Compose(composectx)
                // A null camp passes rating 0 to ratingLabel.
                TributeTrainingView.makeDefaultRow("Bewertung", TributeTrainingView.ratingLabel(camp?.rating ?: 0)).Compose(composectx)
                // Remembered without keys, so the same transform serves every recomposition at
                // this call site.
                val playerLabel = remember { TributeTransform(28) }
                // Each entry is turned into a label by the transform, and the labels are joined
                // with ", ".
                TributeTrainingView.makeDefaultRow("Spieler", kbandPlayers.map(playerLabel).joined(", ")).Compose(composectx)
                Rectangle().fill(TributeColors.accentColor.opacity(0.3)).frame(height = 1.0).Compose(composectx)
                // The total cost is formatted through formatter.currency and drawn in the
                // highlight color.
                TributeTrainingView.makeRow("Kosten insg.", formatter.currency.money(cost), TributeColors.highlightColor).Compose(composectx)
            }
        }
        return ComposeResult.ok
    }
}
