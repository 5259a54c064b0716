/*
 * Renders a badge in one of two layouts picked by the constructor's choice: a label-and-value row,
 * or a one-line title above a team-coloured jersey. Each branch composes its views directly into
 * the given context and always reports ok.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composable
import kicker.tribute.ui.JerseyShape
import kicker.tribute.ui.TributeColors
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Text
import skip.ui.View

internal class BadgeContent : View {
    private val kind: Int
    private val label: String
    private val index: Int

    /**
     * The number is shown as a formatted value in layout 0 and used as the jersey's colour code
     * otherwise; any choice other than 0 selects the jersey layout.
     */
    constructor(label: String, number: Int, choice: Int) {
        this.kind = choice
        this.label = label
        this.index = number
    }

    @Composable
    override fun Compose(context: ComposeContext): ComposeResult {
        if (kind == 0) {
            // The label takes all spare width, left-aligned, ahead of the value.
            Text(label).foregroundColor(AppColors.TEXT).frame(maxWidth = Double.infinity, alignment = Alignment.leading).Compose(context)
            Text(AppColors.formatValue(index)).foregroundColor(AppColors.TEAL).Compose(context)
        } else {
            // A long title shrinks to as little as 70 % of 20 pt, that is 14 pt, rather than
            // wrapping.
            Text(label).font(RetroFonts.bold(20.0)).foregroundColor(TributeColors.plainColor).lineLimit(1).minimumScaleFactor(0.7).Compose(context)
            // Jersey filled with the team colour and outlined by a thin stroke
            JerseyShape().fill(TributeColors.colorForCode(index))
                .overlay(JerseyShape().stroke(TributeColors.black.opacity(0.6), lineWidth = 2.0))
                .frame(width = 100.0, height = 110.0)
                .Compose(context)
        }
        return ComposeResult.ok
    }
}
