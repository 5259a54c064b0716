/*
 * Lays out the title and the amount of one balance row, in either the classic or the tribute type
 * scale. The large flag picks the bigger size in each pair. The amount is coloured by
 * ClassicStatsView.colorFor for the row's category in both looks.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composable
import kicker.tribute.ui.TributeBilanzRow
import kicker.tribute.ui.TributeColors
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Text
import skip.ui.View

// Title and amount of a balance row; kind 0 uses the classic look, any other kind the tribute look.
class TitleDetailContent(
    private val row: TributeBilanzRow,
    private val large: Boolean,
    view: View,
    private val kind: Int,
) : @Composable (ComposeContext) -> ComposeResult {

    @Composable
    override fun invoke(context: ComposeContext): ComposeResult {
        when (kind) {
            0 -> {
                // The title stretches to fill the free width and stays left-aligned. It is cut to
                // one line that may shrink to 60 percent. The sizes are 13 or 12 points.
                Text(row.title)
                    .font(RetroFont.body(if (large) 13.0 else 12.0))
                    .foregroundColor(AppColors.accent)
                    .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                    .lineLimit(1)
                    .minimumScaleFactor(0.6)
                    .Compose(context)
                // The amount is bold at 15 or 13 points. It shares the 60 percent shrink limit, so
                // long figures stay on one line.
                Text(row.amount)
                    .font(RetroFont.bold(if (large) 15.0 else 13.0))
                    .foregroundColor(ClassicStatsView.colorFor(row.category))
                    .lineLimit(1)
                    .minimumScaleFactor(0.6)
                    .Compose(context)
            }
            else -> {
                // The tribute title uses the larger 18 or 16 point body font. Unlike the classic
                // branch it sets no line limit, so a long title can wrap.
                Text(row.title)
                    .font(kicker.tribute.ui.RetroFont.body(if (large) 18.0 else 16.0))
                    .foregroundColor(TributeColors.accentColor)
                    .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                    .Compose(context)
                // The tribute amount is 22 or 19 points bold and keeps the one-line shrink rule.
                Text(row.amount)
                    .font(kicker.tribute.ui.RetroFont.bold(if (large) 22.0 else 19.0))
                    .foregroundColor(ClassicStatsView.colorFor(row.category))
                    .lineLimit(1)
                    .minimumScaleFactor(0.6)
                    .Compose(context)
            }
        }
        return ComposeResult.ok
    }
}
