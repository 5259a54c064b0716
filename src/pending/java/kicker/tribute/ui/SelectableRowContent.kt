/*
 * Returns a composable closure for one selectable option row, with its look driven by isSelected.
 * Mode 0 builds the outer row and obtains its inner items from SelectableRowLabel with sub-mode 1,
 * remembered on isSelected and option. The other mode composes those inner items: the trophy icon,
 * the title and a trailing spacer.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment

/// Content of a selectable option row. Mode 0 renders the row frame with its
/// leading selection bar, any other mode renders the icon, title and spacer.
internal fun SelectableRowContent(
    isSelected: Boolean,
    option: SelectableOption,
    mode: Int,
): @Composable (ComposeContext) -> ComposeResult = { context ->
    when (mode) {
        0 -> {
            // The row is padded 14 points vertically and 20 horizontally, spans the full width and
            // is aligned leading. When selected, it gets a 10% accent background and a 4-point
            // highlight bar overlaid on its leading edge. When unselected, both are clear.
            HStack(spacing = 14.0, content = remember(isSelected, option) { SelectableRowLabel(isSelected, option, 1) })
                .padding(Edge.Set.vertical, 14.0)
                .padding(Edge.Set.horizontal, 20.0)
                .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                .background(if (isSelected) Color.accentColor.opacity(0.1) else Color.clear)
                .overlay(
                    Rectangle()
                        .fill(if (isSelected) Color.highlightColor else Color.clear)
                        .frame(width = 4.0),
                    Alignment.leading
                )
                .Compose(context)
            ComposeResult.ok
        }
        else -> {
            // The icon is drawn at 22 by 22 points, in the highlight colour when selected and in
            // the positive colour otherwise.
            TrophyShape()
                .fill(if (isSelected) Color.highlightColor else Color.positiveColor)
                .frame(width = 22.0, height = 22.0)
                .Compose(context)
            // The title is bold at 18 points, uses the same colour rule as the icon, and is
            // aligned leading across multiple lines.
            val title = Text(option.title).font(RetroFont.bold(18.0))
            androidx.media3.common.util.e.o(2, title.foregroundColor(if (isSelected) Color.highlightColor else Color.positiveColor), 0.6)
                .multilineTextAlignment(TextAlignment.leading)
                .Compose(context)
            // A spacer with zero minimum length takes up the leftover width, keeping the icon and
            // title at the leading edge.
            Spacer(0.0).Compose(context)
            ComposeResult.ok
        }
    }
}
