/*
 * Draws one row of match-day results for a PlayerItem, in one of two layouts chosen by the
 * variant. Variant 0 places ResultsRowContent in a top-aligned HStack. Any other variant draws the
 * primary entry through model.buildContent and then either the secondary entry or a flexible clear
 * placeholder.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import skip.lib.infinity
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.HStack
import skip.ui.VerticalAlignment

class StandingRowContent(
    private val model: MatchDayResultsView,
    private val rowData: PlayerItem,
    private val variant: Int,
) {
    @Composable
    operator fun invoke(composectx: ComposeContext): ComposeResult {
        when (variant) {
            0 -> {
                // The HStack uses 20-point spacing and aligns its children to the top.
                HStack(alignment = VerticalAlignment.top, spacing = 20.0, content = ResultsRowContent(0, model, rowData))
                    .Compose(composectx)
            }
            else -> {
                // The primary entry is always drawn first, so it stays in the first column whether
                // or not a secondary exists.
                model.buildContent(rowData.primary).Compose(composectx)
                val secondary = rowData.secondary
                if (secondary != null) {
                    model.buildContent(secondary).Compose(composectx)
                } else {
                    // Keeps the row's second column when there is no second entry.
                    Color.clear.frame(maxWidth = Double.infinity).Compose(composectx)
                }
            }
        }
        // Both branches end here, so the result is ComposeResult.ok for every variant.
        return ComposeResult.ok
    }
}
