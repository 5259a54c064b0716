/*
 * Draws a weekly value chart from points the caller computes. It draws the axes at a left margin
 * of 8, three Y labels, thinned week numbers and a "Woche" caption, then the polyline, then labels
 * at the highest and lowest values. The extreme labels look up `points` by the index of
 * `model.values`, so both arrays must line up. Week labels and extreme labels are collected as
 * DataPoint arrays and rendered through ForEach with ChartLabelBuilder, using mode 1 for weeks and
 * mode 2 for extremes.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import skip.lib.Array
import skip.lib.CGPoint
import skip.lib.Double
import skip.lib.Int
import skip.lib.arrayOf
import skip.lib.max
import skip.lib.min
import skip.lib.sref
import skip.ui.CGLineJoin
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.ForEach
import skip.ui.StrokeStyle
import skip.ui.Text

class TrendChart(
    val topY: Double,
    val height: Double,
    val baseY: Double,
    val width: Double,
    val model: ChartLabelView,
    val maxValue: Double,
    val count: Int,
    val step: Int,
    val bottomY: Double,
    val points: Array<CGPoint>,
) {

    @Composable
    operator fun invoke(context: ComposeContext): ComposeResult {
        // This is the bottom of the vertical axis, and the minus label is placed here.
        val bottomAxisY = height + topY
        // Achsen
        PolylineShape(arrayOf(CGPoint(8.0, topY), CGPoint(8.0, bottomAxisY))).stroke(TributeColors.accentColor.opacity(0.7), 1.0).Compose(context)
        // The horizontal axis runs from 8 to 8 + width along `baseY`, which is where the "0" label
        // sits.
        val rightX = 8.0 + width
        PolylineShape(arrayOf(CGPoint(8.0, baseY), CGPoint(rightX, baseY))).stroke(TributeColors.accentColor.opacity(0.7), 1.0).Compose(context)
        // Y-Beschriftungen
        model.axisLabel("${model.formatValue(Int(maxValue))}+", 12.0, TributeColors.positiveColor, topY).Compose(context)
        // The "0" label is raised by 0.8 font heights so it sits above the axis line.
        model.axisLabel("0", 12.0, TributeColors.accentColor, baseY - Double(model.fontSize()) * 0.8).Compose(context)
        // The top label shows maxValue with a plus sign, and this bottom label shows it with a
        // minus sign (U+2212).
        model.axisLabel("${model.formatValue(Int(maxValue))}\u2212", 12.0, TributeColors.negativeColor, bottomAxisY).Compose(context)
        // Wochen-Beschriftung
        val weekLabelY = Double(model.fontSize()) + bottomAxisY
        val weekLabels = arrayOf<DataPoint>()
        // Labels go on the first week, the last week, and every step-th week that lies at least
        // step/2 + 1 weeks before the last. For example, with count 8 and step 3, weeks 0, 3 and 7
        // are labeled; week 6 is skipped because 7 − 6 = 1 is less than 2.
        for (i in 0 until count) {
            // nur erste, letzte und jede `step`-te Woche mit genug Abstand zur letzten
            if (i != 0 && i != count - 1 && (i % step != 0 || (count - 1) - i < step / 2 + 1)) {
                continue
            }
            // x runs from 8 for the first week to rightX for the last. With a single week, the
            // divisor is 1 instead of 0.
            weekLabels.append(DataPoint(Double(i) * width / (if (count > 1) Double(count - 1) else 1.0) + 8.0, weekLabelY, i, i.toString()))
        }
        ForEach(weekLabels.sref(), remember(model) { ChartLabelBuilder(model, 1) }).Compose(context)
        // Woche-Beschriftung unter der Zeichnung
        Text("Woche").font(RetroFont.bold(model.fontSize())).foregroundColor(TributeColors.highlightColor).position(Double(width / 2.0 + 8.0), Double(bottomY - Double(model.fontSize()) * 0.7)).Compose(context)
        // Verbindungslinie
        PolylineShape(points).stroke(TributeColors.negativeColor, StrokeStyle(lineWidth = if (model.isLarge) 3.0 else 2.5, lineJoin = CGLineJoin.round)).Compose(context)
        // Beschriftungen von Höchst- und Tiefstwert
        val values = model.values
        val extremeLabels: Array<DataPoint>
        // With fewer than two values, no extreme labels are drawn.
        if (values.count < 2) {
            extremeLabels = arrayOf()
        } else {
            // The min and max searches both return null on an empty range, and either null leaves
            // the labels empty.
            val minIndex = values.indices.min(ValueComparator(model, 0))
            if (minIndex == null) {
                extremeLabels = arrayOf()
            } else {
                val maxIndex = values.indices.max(ValueComparator(model, 1))
                if (maxIndex == null) {
                    extremeLabels = arrayOf()
                } else {
                    // Label x is clamped to [8 + inset, rightX − inset]. For example, with width
                    // 300 and inset 50, x is kept within 58 to 258, so a point at x = 20 gets its
                    // label at 58.
                    val inset = if (model.isLarge) 70.0 else 50.0
                    val maxLabel = model.formatValue(values[maxIndex])
                    val minX = 8.0 + inset
                    val maxX = rightX - inset
                    // The highest value's label sits 1.1 font heights above its point, and the
                    // lowest value's label sits the same distance below its point.
                    val labels = arrayOf(DataPoint(min(max(Double(points[maxIndex].x), minX), maxX), Double(points[maxIndex].y) - Double(model.fontSize()) * 1.1, 0, maxLabel))
                    // When the highest and lowest fall on the same index, only the highest label
                    // is drawn.
                    if (minIndex != maxIndex) {
                        val minLabel = model.formatValue(values[minIndex])
                        labels.append(DataPoint(min(max(Double(points[minIndex].x), minX), maxX), Double(model.fontSize()) * 1.1 + Double(points[minIndex].y), 1, minLabel))
                    }
                    extremeLabels = labels.sref()
                }
            }
        }
        // Mode 2 tells ChartLabelBuilder to render these as extreme-value labels rather than week
        // numbers.
        ForEach(extremeLabels, remember(model) { ChartLabelBuilder(model, 2) }).Compose(context)
        return ComposeResult.ok
    }
}
