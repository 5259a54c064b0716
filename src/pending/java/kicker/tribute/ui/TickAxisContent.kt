/*
 * Draws the axes, grid and line of a DashedLineChart from layout numbers passed in, with rows
 * tickSpacing apart below a top inset of 10. It composes a faint guide for each of
 * model.segmentCount rows and two emphasized lines. It adds a three-sided frame, row numbers in
 * both side margins, value labels under the frame and a caption. Last comes the polyline through
 * model.worm points. All geometry comes from the constructor arguments and model, and nothing is
 * kept between invocations.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composer
import skip.lib.Array
import skip.lib.CGPoint
import skip.lib.Double
import skip.lib.arrayOf
import skip.lib.max
import skip.lib.sref
import skip.ui.CGLineJoin
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.ForEach
import skip.ui.StrokeStyle
import skip.ui.Text

/**
 * The plot spans xOffset to xOffset + width, and xOffset also serves as the margin width.
 * tickInterval and labelInterval thin out the row and value labels, and bottomY places the
 * caption.
 */
class TickAxisContent(val model: DashedLineChart, val tickSpacing: Double, val xOffset: Double, val width: Double, val height: Double, val tickInterval: Int, val labelInterval: Int, val bottomY: Double) : Function3<ComposeContext, Composer, Int, ComposeResult> {
    override operator fun invoke(composectx: ComposeContext, composer: Composer, unchanged: Int): ComposeResult {
        // Row idx sits at y = idx * tickSpacing + 10; for example, tickSpacing 20 puts row 3 at y
        // 70.
        val n = model.segmentCount
        // one horizontal guide line per row
        ForEach(0 until n, { idx -> "vh_$idx" }) { idx ->
            ComposeBuilder { composectx: ComposeContext ->
                DashedLineChart.strokeLine(Double(idx) * tickSpacing + 10.0, xOffset, width, TributeColors.line.opacity(0.2), false).Compose(composectx)
                ComposeResult.ok
            }
        }.Compose(composectx)
        // Emphasized lines sit at row index 2 and at row max(n - 3, 2). With n = 10 they fall on
        // rows 2 and 7; for n of 5 or less both land on row 2.
        DashedLineChart.strokeLine(tickSpacing * 2.0 + 10.0, xOffset, width, TributeColors.highlightColor.opacity(0.7), true).Compose(composectx)
        DashedLineChart.strokeLine(Double(max(n - 3, 2)) * tickSpacing + 10.0, xOffset, width, TributeColors.accentColor.opacity(0.7), true).Compose(composectx)
        val gridBottom = 10.0 + height
        // The points run top-left, bottom-left, bottom-right, top-right, giving left, bottom and
        // right edges with no segment listed along the top.
        val cellGrid = arrayOf(CGPoint(xOffset, 10.0), CGPoint(xOffset, gridBottom), CGPoint(xOffset + width, gridBottom), CGPoint(xOffset + width, 10.0))
        PolylineShape(cellGrid).stroke(TributeColors.line.opacity(0.6), 1.0).Compose(composectx)
        var ticks: Array<DataPoint> = arrayOf()
        for (matchIdx in 0 until n) {
            val number = matchIdx + 1
            // A row is labelled if it is first, last, third, third from last, or on the
            // tickInterval. For example, n = 10 and tickInterval = 4 label numbers 1, 3, 5, 8, 9
            // and 10.
            if (number == 1 || number == n || number == 3 || number == n - 2 || matchIdx % tickInterval == 0) {
                val y = Double(matchIdx) * tickSpacing + 10.0
                // Each chosen row yields two labels: one centred in the left margin and one the
                // same distance to the right of the plot. The indices 2*matchIdx and 2*matchIdx+1
                // keep the pair distinct.
                ticks.append(DataPoint(x = xOffset / 2.0, y = y, index = matchIdx * 2, label = "$number."))
                ticks.append(DataPoint(x = xOffset + width + xOffset / 2.0, y = y, index = matchIdx * 2 + 1, label = "$number."))
            }
        }
        ForEach(ticks.sref()) { tick ->
            ComposeBuilder { composectx: ComposeContext ->
                Text(tick.label).font(RetroFont.bold(model.rowHeight)).foregroundColor(TributeColors.highlightColor).position(tick.x, tick.y).Compose(composectx)
                ComposeResult.ok
            }
        }.Compose(composectx)
        var goalLabels: Array<DataPoint> = arrayOf()
        // When maxCount is below 1 the range is empty and no value labels appear.
        for (index in 1..model.maxCount) {
            // first and last are always labelled, the rest only on the interval and not too close to the end
            if (index != 1 && index != model.maxCount && (index % labelInterval != 0 || model.maxCount - index < labelInterval / 2 + 1)) {
                continue
            }
            // x spreads linearly from xOffset at 1 to xOffset + width at maxCount, and max(1, ...)
            // keeps maxCount = 1 from dividing by zero. For example, maxCount 20 with
            // labelInterval 5 labels 1, 5, 10, 15 and 20; 15 stays because 20 - 15 = 5 is at least
            // 5/2 + 1 = 3.
            goalLabels.append(DataPoint(x = Double(index - 1) * width / Double(max(1, model.maxCount - 1)) + xOffset, y = Double(model.rowHeight) + gridBottom, index = index, label = "$index"))
        }
        ForEach(goalLabels.sref()) { dp ->
            ComposeBuilder { composectx: ComposeContext ->
                Text(dp.label).font(RetroFont.bold(model.rowHeight)).foregroundColor(TributeColors.foreground).position(dp.x, dp.y).Compose(composectx)
                ComposeResult.ok
            }
        }.Compose(composectx)
        // The caption is centred under the plot and lifted 0.7 rowHeight above bottomY.
        Text("Spieltag").font(RetroFont.bold(model.rowHeight)).foregroundColor(TributeColors.foreground).position(Double(width / 2.0 + xOffset), Double(bottomY - Double(model.rowHeight) * 0.7)).Compose(composectx)
        // Only the index of each value is used: worm(at:) turns it into a point, so the line has
        // one vertex per entry of values.
        val polyPoints = model.values.enumerated().map({ (i, _) -> model.worm(at = i) })
        // Compact mode draws a slightly thicker stroke, 3.0 instead of 2.5, with round joins at
        // each vertex.
        PolylineShape(polyPoints).stroke(TributeColors.accentColor, StrokeStyle(lineWidth = if (model.compact) { 3.0 } else { 2.5 }, lineJoin = CGLineJoin.round)).Compose(composectx)
        return ComposeResult.ok
    }
}
