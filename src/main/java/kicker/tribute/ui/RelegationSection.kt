/*
 * Draws the relegation summary card by creating new instances of this same class with different
 * mode numbers. Mode 0 draws the padded, bordered card, and its VStack content comes from mode 1.
 * Mode 1 emits the title and two HStacks whose contents come from modes 2 and 3, which draw the
 * relegated row and the promoted row. Each nested builder is remembered with data as its key, so
 * it is rebuilt only when a different pair is passed in.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import skip.lib.*
import skip.ui.Alignment
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.Text
import skip.ui.VStack
import skip.ui.VerticalAlignment

internal class RelegationSection {
    /**
     * Entry point for callers: it always starts at mode 0, the outer card, and keeps only the
     * pair.
     */
    internal constructor(data: RelegationPair, seasonEndView: TributeSeasonEndView) { this.mode = 0; this.data = data }

    /**
     * Used for the nested steps, so that each builder can pick its own branch by number.
     */
    internal constructor(data: RelegationPair, mode: Int) { this.mode = mode; this.data = data }

    private val mode: Int
    private val data: RelegationPair

    @Composable
    operator fun invoke(composectx: ComposeContext): ComposeResult {
        when (mode) {
            0 -> {
                // Mode 1 supplies the title and both rows, stacked with 6 points of spacing.
                val rows = remember(data) { ComposeBuilder { ctx: ComposeContext -> RelegationSection(data, 1).invoke(ctx) } }
                VStack(HorizontalAlignment.leading, 6.0, rows).font(RetroFont.body(16.0)).padding(16.0).frame(maxWidth = Double.infinity, alignment = Alignment.leading).background(TributeSeasonEndView.cardBackground()).overlay(Rectangle().stroke(TributeColors.accentColor.opacity(0.3), lineWidth = 1.0)).Compose(composectx)
            }
            1 -> {
                Text(data.title).font(RetroFont.bold(18.0)).foregroundColor(TributeColors.highlightColor).Compose(composectx)
                val descHolder = remember(data) { ComposeBuilder { ctx: ComposeContext -> RelegationSection(data, 2).invoke(ctx) } }
                HStack(VerticalAlignment.top, 8.0, descHolder).Compose(composectx)
                val tsHolder = remember(data) { ComposeBuilder { ctx: ComposeContext -> RelegationSection(data, 3).invoke(ctx) } }
                HStack(VerticalAlignment.top, 8.0, tsHolder).Compose(composectx)
            }
            2 -> {
                // The fixed 140-point label width lines up the relegated and promoted names across
                // both rows.
                Text("Absteiger:").foregroundColor(TributeColors.negativeColor).frame(width = 140.0, alignment = Alignment.leading).Compose(composectx)
                // Long names may wrap onto a second line and then shrink to as little as 70% of
                // their size.
                Text(data.down).foregroundColor(TributeColors.plainColor).lineLimit(2).minimumScaleFactor(0.7).Compose(composectx)
            }
            else -> {
                Text("Aufsteiger:").foregroundColor(TributeColors.positiveColor).frame(width = 140.0, alignment = Alignment.leading).Compose(composectx)
                Text(data.up).foregroundColor(TributeColors.plainColor).lineLimit(2).minimumScaleFactor(0.7).Compose(composectx)
            }
        }
        return ComposeResult.ok
    }
}
