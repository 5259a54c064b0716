/*
 * Composes parts of a stat row for a TributeExchangeItem in three modes. Mode 0 shows a
 * color-coded percent label in bonds display mode and an EditionRow in mode 2 otherwise. Mode 1
 * draws history bars scaled to the range of the history values, plus an EditionRow in mode 3. Any
 * other mode shows the formatted amount and its signed change.
 */
package kicker.tribute.ui

import kicker.classic.phone.ui.HistoryBarsContent
import skip.lib.max
import skip.lib.min
import skip.lib.sref
import skip.ui.Alignment
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Text
import skip.ui.VStack
import skip.ui.VerticalAlignment
import androidx.compose.runtime.Composer

internal class StatRowContent(private val state: TributeState2, private val stats: TributeExchangeItem, private val mode: Int) : (ComposeContext, Composer, Int) -> ComposeResult {

    override fun invoke(ctx: ComposeContext, composer: Composer, invalid: Int): ComposeResult {
        val changed = invalid and 14
        when (mode) {
            0 -> {
                if (state.displayMode() == DisplayMode.bonds) {
                    val percentLabel = Text("${stats.percent} %").font(RetroFont.bold(state.valueFontSize())).foregroundColor(when {
                        // The thresholds are inclusive: at most 6 is positive, above 6 up to 14
                        // uses highlight, and above 14 is negative; for example, 14 % takes the
                        // highlight color.
                        stats.percent <= 6 -> TributeColors.positiveColor
                        stats.percent <= 14 -> TributeColors.highlightColor
                        else -> TributeColors.negativeColor
                    })
                    percentLabel.Compose(ctx, composer, changed)
                } else {
                    val row = HStack(spacing = 8.0, content = EditionRow(state, stats, 2))
                    row.Compose(ctx, composer, changed)
                }
            }
            1 -> {
                val history = stats.history
                // With these starting values, an empty history leaves minWeek at Int.max and
                // maxWeek at 0, so the span below falls back to 1.
                var minWeek = Int.max
                var maxWeek = 0
                for (week in history.sref()) {
                    minWeek = min(minWeek, week)
                    maxWeek = max(maxWeek, week)
                }
                // The span is at least 1. For example, history 4, 9, 7 gives minWeek 4 and span 5,
                // and identical values give span 1.
                val span = max(1, maxWeek - minWeek)
                val bars = HStack(alignment = VerticalAlignment.bottom, spacing = 2.0, content = HistoryBarsContent(history, state, minWeek, span)).frame(height = 18.0, alignment = Alignment.bottom)
                bars.Compose(ctx, composer, changed)
                val details = VStack(alignment = HorizontalAlignment.trailing, spacing = 0.0, content = EditionRow(state, stats, 3))
                details.Compose(ctx, composer, changed)
            }
            else -> {
                // The amount stays on one line, shrinking to as little as 60% of its size before
                // truncating.
                val moneyLabel = Text(state.formatter.money(stats.amount)).font(RetroFont.bold(state.valueFontSize())).foregroundColor(TributeColors.plainColor).lineLimit(1).minimumScaleFactor(0.6)
                moneyLabel.Compose(ctx, composer, changed)
                val change = stats.change
                // A change of zero counts as non-negative and uses the positive color.
                val changeLabel = Text(TributeState2.formatPercent(change)).font(RetroFont.body(state.detailFontSize())).foregroundColor(if (change >= 0) TributeColors.positiveColor else TributeColors.negativeColor)
                changeLabel.Compose(ctx, composer, changed)
            }
        }
        return ComposeResult.ok
    }
}
