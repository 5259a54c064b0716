/*
 * Draws one part of a lineup box per mode and leaves the inner pieces to LineupSectionContent and
 * LineupSlotContent, each given its own mode number. The title, shirt code and slot indices all
 * come from the same lineup object. Which rows a section or slot mode draws is decided inside
 * those types.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composable
import kicker.tribute.ui.TrikotShirtView
import skip.lib.CGSize
import skip.lib.infinity
import skip.lib.sref
import skip.ui.Alignment
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.ShapeStyle
import skip.ui.Text
import skip.ui.VStack
import skip.ui.VerticalAlignment

// Composable parts of a lineup box, picked by mode: the outer column (0),
// slots 4..<8 (1), title header and row (2), shirt with framed details (3),
// the two detail columns (4) and slots 0..<4 (5).
internal class LineupContent {
    internal val mode: Int
    internal val lineup: TitledView

    constructor(lineup: TitledView, mode: Int) {
        this.mode = mode
        this.lineup = lineup
    }

    @Composable
    operator fun invoke(context: ComposeContext): ComposeResult {
        when (mode) {
            0 -> {
                // A full-width, leading-aligned column with 6-point spacing, filled by section
                // mode 0.
                return VStack(alignment = HorizontalAlignment.leading, spacing = 6.0, content = LineupSectionContent(lineup, 0))
                    .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                    .Compose(context)
            }
            1 -> {
                // Each index serves as its own ForEach id, so ids stay unique. These slots use
                // slot mode 1, unlike the first four, which use mode 0.
                ForEach(4 until 8, { it.sref() }, LineupSlotContent(lineup, 1)).Compose(context)
                return ComposeResult.ok
            }
            2 -> {
                // The title is a teal badge of 16-point bold white text with 8 points of
                // horizontal and 3 of vertical padding, followed by a centred row with 16-point
                // spacing from section mode 1.
                Text(lineup.title).font(ClassicPhoneFonts.bold(16.0)).foregroundColor(ClassicPhoneColors.white)
                    .padding(Edge.Set.horizontal, 8.0).padding(Edge.Set.vertical, 3.0)
                    .background(ClassicPhoneColors.teal as ShapeStyle)
                    .Compose(context)
                HStack(alignment = VerticalAlignment.center, spacing = 16.0, content = LineupSectionContent(lineup, 1))
                    .Compose(context)
                return ComposeResult.ok
            }
            3 -> {
                // The same shirtColor result is passed for both colour arguments of
                // TrikotShirtView, at a size of 72 by 82 points.
                val code = lineup.shirtCode
                TrikotShirtView(ClassicPhoneColors.shirtColor(code), ClassicPhoneColors.shirtColor(code), CGSize(72.0, 82.0))
                    .Compose(context)
                // The border is applied after the padding and the full-width frame, so the 1-point
                // teal outline wraps the padded, stretched area rather than just the content.
                HStack(spacing = 12.0, content = LineupSectionContent(lineup, 2))
                    .padding(10.0)
                    .frame(maxWidth = Double.infinity)
                    .overlay(Rectangle().stroke(ClassicPhoneColors.teal, lineWidth = 1.0))
                    .Compose(context)
                return ComposeResult.ok
            }
            4 -> {
                // Both columns ask for unlimited width, so they split the row between them, with
                // sections 3 and 4 each aligned to the leading edge.
                VStack(alignment = HorizontalAlignment.leading, spacing = 8.0, content = LineupSectionContent(lineup, 3))
                    .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                    .Compose(context)
                VStack(alignment = HorizontalAlignment.leading, spacing = 8.0, content = LineupSectionContent(lineup, 4))
                    .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                    .Compose(context)
                return ComposeResult.ok
            }
            else -> {
                // Any mode outside 0 to 4, not only 5, lands here and draws slots 0 to 3.
                ForEach(0 until 4, { it.sref() }, LineupSlotContent(lineup, 0)).Compose(context)
                return ComposeResult.ok
            }
        }
    }
}
