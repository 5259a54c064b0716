package kicker.tribute.ui

import androidx.compose.runtime.Composable
import skip.lib.Array
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.ShapeStyle

/// A single list row: highlighted rows get a tinted background and a leading bar,
/// every row gets a thin bottom separator.
internal fun tributeListRow(row: StatRowItem, section: TributeListSection, actions: TributeListActions): @Composable (ComposeContext) -> ComposeResult = { composectx: ComposeContext ->
    HStack(spacing = 12.0) { tributeListRowCells(row, section, actions) }
        .padding(Edge.Set.horizontal, 24.0)
        .padding(Edge.Set.vertical, TributeListMetrics.rowVertical)
        .frame(maxWidth = Double.infinity, minHeight = TributeListMetrics.rowMinHeight)
        .background((if (row.isHighlighted) Color.tributeAccent.opacity(0.1) else Color.clear) as ShapeStyle)
        .overlay(Rectangle().fill(if (row.isHighlighted) Color.tributeHighlight else Color.clear).frame(width = 4.0), Alignment.leading)
        .overlay(Rectangle().fill(Color.tributeAccent.opacity(0.15)).frame(height = 1.0), Alignment.bottom)
        .Compose(composectx)
    ComposeResult.ok
}

/// One cell per enumerated row value.
internal fun tributeListRowValues(row: StatRowItem, section: TributeListSection, actions: TributeListActions): @Composable (ComposeContext) -> ComposeResult = { composectx: ComposeContext ->
    ForEach(Array(row.values.enumerated()), { it.element0 }) { entry -> tributeListValueCell(entry, section, actions) }
        .Compose(composectx)
    ComposeResult.ok
}
