package kicker.classic.phone.ui

import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.Text
import skip.ui.View

/// A table cell (missing; written from ClassicLeagueTableView's labeledGroup/coloredTextGroup): the text in a
/// column `width` wide (0: takes the leftover width), right-aligned when `alignTrailing`, else left-aligned.
internal class ValueRowContent(private val width: Double, private val text: View, private val alignTrailing: Boolean) : () -> View {
    override fun invoke(): View {
        val alignment = if (alignTrailing) Alignment.trailing else Alignment.leading
        return if (width > 0.0) text.frame(width = width, alignment = alignment) else text.frame(maxWidth = Double.infinity, alignment = alignment)
    }
}

/// labeledGroup's cell: the label in the retro body face, as ValueRowContent places it.
internal class LabeledRowContent(private val width: Double, private val label: String, private val alignTrailing: Boolean, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> View {
    override fun invoke(): View = ValueRowContent(width, Text(label).font(RetroFont.body(15.0)).lineLimit(1).minimumScaleFactor(0.6), alignTrailing)()
}
