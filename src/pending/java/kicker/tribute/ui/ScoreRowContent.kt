/*
 * Composes one score row from a ReplayPlayer: a fixed-width label followed by up to two value
 * cells colored from the palette. Mode 0 wraps a fresh mode-1 instance in an HStack, then pads it,
 * stretches it to full width and draws a one-point accent rule along its bottom edge. Any mode
 * other than 0 emits the cells straight into the caller's context.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.Text

// Mode 0 composes the whole row with its bottom rule; mode 1 composes the row's cells.
class ScoreRowContent(
    private val row: ReplayPlayer,
    private val palette: GradeCardView,
    private val mode: Int,
) {
    @Composable
    operator fun invoke(context: ComposeContext): ComposeResult {
        if (mode == 0) {
            HStack(spacing = 20.0) {
                // The inner instance shares this row and palette, so the cells and the framing
                // stay in step.
                ComposeBuilder { composectx: ComposeContext -> ScoreRowContent(row, palette, 1).invoke(composectx) }
            }.padding(Edge.Set.horizontal, 22.0).padding(Edge.Set.vertical, 8.0).frame(maxWidth = Double.infinity).overlay(Rectangle().fill(TributeColors.accentColor.opacity(0.18)).frame(height = 1.0), Alignment.bottom).Compose(context)
        } else {
            // The label is held to 240 points, leading-aligned on one line, and may shrink to 55%
            // of its size before it is cut.
            Text(row.label).font(RetroFont.bold(20.0)).foregroundColor(row.labelColor).frame(width = 240.0, alignment = Alignment.leading).lineLimit(1).minimumScaleFactor(0.55).Compose(context)
            // The values are read into locals before the builder closure; a null value yields no
            // Text, so the row shows fewer cells.
            val primaryValue = row.primaryValue
            val primaryColor = palette.primaryColor
            ComposeBuilder { composectx: ComposeContext ->
                if (primaryValue != null) {
                    Text(primaryValue.toString()).font(RetroFont.bold(28.0)).foregroundColor(primaryColor).Compose(composectx)
                }
                ComposeResult.ok
            }.Compose(context)
            val secondaryValue = row.secondaryValue
            val secondaryColor = palette.secondaryColor
            ComposeBuilder { composectx: ComposeContext ->
                if (secondaryValue != null) {
                    Text(secondaryValue.toString()).font(RetroFont.bold(22.0)).foregroundColor(secondaryColor).Compose(composectx)
                }
                ComposeResult.ok
            }.Compose(context)
        }
        // Both modes report success; no step here returns any other result.
        return ComposeResult.ok
    }

}
