/*
 * Draws a balance history as a line chart inside a GeometryReader, with the zero line centred
 * vertically and a symmetric scale set by the largest absolute balance. body first derives the
 * plot size, vertical scale and horizontal step from the proxy size and the history, then builds
 * the profit and loss fill paths. It then stacks everything in one ZStack in this order: grid
 * lines, fills, axes, labels, the balance curve and the markers, so each later layer draws over
 * the earlier ones. The plot origin is fixed at x 70 and y 24, which leaves room for Y labels on
 * the left and tick labels below. Money amounts are formatted through the repository.
 */
package hello.skip

import kicker.tribute.ui.GameRepository
import kotlin.math.abs
import skip.lib.Array
import skip.lib.CGPoint
import skip.lib.Double
import skip.lib.max
import skip.lib.min
import skip.lib.sref
import skip.ui.Alignment
import skip.ui.Circle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.ForEach
import skip.ui.GeometryReader
import skip.ui.Path
import skip.ui.Text
import skip.ui.View
import skip.ui.ZStack

/**
 * A view built from one integer balance per step and a GameRepository that is used only to format
 * amounts.
 */
private class CapitalChart: View {
    /**
     * One balance per point; the horizontal layout spaces points so that the 34th point (index 33)
     * lands on the right edge of the plot.
     */
    internal val history: Array<Int>
    internal val repo: GameRepository

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            GeometryReader(content = { proxy ->
                ComposeBuilder { composectx: ComposeContext ->
                    val history = this.history.sref()

                    // Example: a 400 by 264 proxy gives plotW 300 and plotH 200; the floors of 120
                    // and 100 keep the plot at least that large even when the proxy is smaller.
                    val plotW = max(120.0, proxy.size.width - 70.0 - 30.0)   // minus Y labels + padding
                    val plotH = max(100.0, proxy.size.height - 24.0 - 40.0)  // minus top margin + X axis labels

                    // Largest absolute balance decides the vertical scale in both directions.
                    val maxAbs = max(1, history.map { it -> abs(it) }.max() ?: 1)
                    // An empty history falls back to 0 and 1; with no entries the firstIndex
                    // lookups below return null, so no peak or trough marker is drawn.
                    val minCash = history.min() ?: 0
                    val maxCash = history.max() ?: 1

                    // Half the plot height is available on each side of the zero line; with plotH
                    // 200 that is 100, which puts zeroY at 124.
                    val halfH = plotH / 2.0
                    val zeroY = halfH + 24.0                    // zero line in the middle of the plot
                    // Points per unit of balance, chosen so that plus or minus maxAbs reaches
                    // exactly the top or bottom edge; maxAbs is at least 1, so this never divides
                    // by zero. With maxAbs 500 and halfH 100, scale is 0.2 and a balance of 250
                    // sits at y 124 - 50 = 74.
                    val scale = halfH / Double(maxAbs)
                    // 33 gaps span plotW, so 34 points fill the width exactly; with plotW 300 each
                    // step is about 9.09.
                    val stepX = plotW / 33.0
                    // A missing last value is treated as 0, which places the current-balance dot
                    // on the zero line.
                    val nowCash = history.last ?: 0
                    // X of the final point; with 34 entries it equals 70 + plotW, and an empty
                    // history gives 70 - stepX.
                    val lastX = Double(history.count - 1) * stepX + 70.0

                    // Profit region above the zero line.
                    val profitArea = Path { path ->
                        path.move(CGPoint(70.0, zeroY))
                        // min keeps a point's y only when it is above the zero line (smaller y is
                        // higher on screen) and clamps the rest to zeroY, so the shape encloses
                        // only positive stretches; starting and ending on the zero line closes it
                        // along the axis.
                        for ((offset, cash) in history.enumerated()) {
                            val y = zeroY - Double(cash) * scale
                            path.addLine(CGPoint(Double(offset) * stepX + 70.0, min(y, zeroY)))
                        }
                        path.addLine(CGPoint(lastX, zeroY))
                        path.closeSubpath()
                    }

                    // Loss region below the zero line.
                    val lossArea = Path { path ->
                        path.move(CGPoint(70.0, zeroY))
                        for ((offset, cash) in history.enumerated()) {
                            val y = zeroY - Double(cash) * scale
                            // max clamps the other way, so only negative stretches enclose area
                            // below the zero line.
                            path.addLine(CGPoint(Double(offset) * stepX + 70.0, max(y, zeroY)))
                        }
                        path.addLine(CGPoint(lastX, zeroY))
                        path.closeSubpath()
                    }

                    ZStack(alignment = Alignment.topLeading) {
                        ComposeBuilder { composectx: ComposeContext ->
                            // Horizontal grid lines at quarter steps of the plot height.
                            ForEach(0 until 5, id = { it }) { i ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    val y = plotH / 2.0 * (Double(i) * 0.5) + 24.0
                                    // i runs from 0 to 4, so y is 24 + plotH times i/4: the top
                                    // edge, a quarter down, the zero line at i 2, three quarters
                                    // down and the bottom edge.
                                    Path { path ->
                                        path.move(CGPoint(70.0, y))
                                        path.addLine(CGPoint(70.0 + plotW, y))
                                    }.stroke(Color.kickerCyan.opacity(0.12), lineWidth = 1.0).Compose(composectx)
                                    ComposeResult.ok
                                }
                            }.Compose(composectx)

                            // The fills come after the grid so they tint over it, and before the
                            // axes and the curve so those stay on top.
                            profitArea.fill(Color.kickerGreen.opacity(0.16)).Compose(composectx)
                            lossArea.fill(Color.kickerRed.opacity(0.16)).Compose(composectx)

                            // Zero line.
                            Path { path ->
                                path.move(CGPoint(70.0, zeroY))
                                path.addLine(CGPoint(70.0 + plotW, zeroY))
                            }.stroke(Color.kickerCyan, lineWidth = 1.5).Compose(composectx)

                            // Vertical axis.
                            Path { path ->
                                path.move(CGPoint(70.0, 24.0))
                                path.addLine(CGPoint(70.0, 24.0 + plotH))
                            }.stroke(Color.kickerCyan, lineWidth = 1.0).Compose(composectx)

                            // Y axis labels: top, zero and bottom of the scale.
                            val labelW = 70.0 - 8.0
                            // labelW 62 with trailing alignment, centred at x 31, right-aligns
                            // every Y label 8 points left of the axis; the top label marks the
                            // value at the plot's top edge, placed 6 points below it.
                            Text(formatMoney(maxAbs)).font(RetroFont.bold(11.0))
                                .foregroundColor(Color.kickerGreen)
                                .lineLimit(1)
                                .minimumScaleFactor(0.55)
                                .frame(width = labelW, alignment = Alignment.trailing)
                                .position(x = labelW / 2.0, y = 24.0 + 6.0)
                                .Compose(composectx)
                            Text("0").font(RetroFont.bold(11.0))
                                .foregroundColor(Color.kickerCyan)
                                .frame(width = labelW, alignment = Alignment.trailing)
                                .position(x = labelW / 2.0, y = zeroY)
                                .Compose(composectx)
                            // The bottom label marks minus maxAbs, the value at the bottom edge,
                            // and is raised 6 points above that edge.
                            Text("\u2212" + formatMoney(maxAbs)).font(RetroFont.bold(11.0))
                                .foregroundColor(Color.kickerRed)
                                .lineLimit(1)
                                .minimumScaleFactor(0.55)
                                .frame(width = labelW, alignment = Alignment.trailing)
                                .position(x = labelW / 2.0, y = 24.0 + plotH - 6.0)
                                .Compose(composectx)

                            // X axis labels at 10, 20, 30 and the final point 34.
                            ForEach(0 until 4, id = { it }) { i ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    val tick = if (i < 3) (i + 1) * 10 else 34
                                    // Ticks are 1-based point numbers, so tick 10 sits at index 9
                                    // and tick 34 at index 33, on the right edge of the plot.
                                    val x = Double(tick - 1) * stepX + 70.0
                                    Text(tick.toString()).font(RetroFont.body(11.0))
                                        .foregroundColor(Color.white.opacity(0.65))
                                        .position(x = x, y = 24.0 + plotH + 16.0)
                                        .Compose(composectx)
                                    ComposeResult.ok
                                }
                            }.Compose(composectx)

                            // Balance curve.
                            Path { path ->
                                for ((offset, cash) in history.enumerated()) {
                                    val x = Double(offset) * stepX + 70.0
                                    val y = zeroY - Double(cash) * scale
                                    // The first point starts the subpath and later points are
                                    // joined by lines, so an empty history yields an empty path.
                                    if (offset == 0) {
                                        path.move(CGPoint(x, y))
                                    } else {
                                        path.addLine(CGPoint(x, y))
                                    }
                                }
                            }.stroke(Color.kickerRed, lineWidth = 2.5).Compose(composectx)

                            // Marker at the highest balance, if it is above zero.
                            if (maxCash > 0) {
                                // firstIndex picks the earliest position when the maximum repeats;
                                // the dot reaches the top edge only when maxCash equals maxAbs.
                                val peakIndex = history.firstIndex(of = maxCash)
                                if (peakIndex != null) {
                                    Circle().fill(Color.kickerGreen)
                                        .frame(width = 8.0, height = 8.0)
                                        .position(x = Double(peakIndex) * stepX + 70.0, y = zeroY - Double(maxCash) * scale)
                                        .Compose(composectx)
                                }
                            }

                            // Marker at the lowest balance, if it is below zero.
                            if (minCash < 0) {
                                // Likewise the earliest occurrence of the lowest balance is
                                // marked, reaching the bottom edge only when minCash equals minus
                                // maxAbs.
                                val troughIndex = history.firstIndex(of = minCash)
                                if (troughIndex != null) {
                                    Circle().fill(Color.kickerRed)
                                        .frame(width = 8.0, height = 8.0)
                                        .position(x = Double(troughIndex) * stepX + 70.0, y = zeroY - Double(minCash) * scale)
                                        .Compose(composectx)
                                }
                            }

                            // Current balance point and its label.
                            Circle().fill(if (nowCash >= 0) Color.kickerGreen else Color.kickerRed)
                                .frame(width = 9.0, height = 9.0)
                                .position(x = lastX, y = zeroY - Double(nowCash) * scale)
                                .Compose(composectx)
                            // With an 80-wide frame aligned trailing, centring at x - 40 puts the
                            // text's right edge on the point, and min holds that edge at the
                            // plot's right boundary if lastX lies beyond it; the label sits 12
                            // points above a non-negative point and 12 below a negative one.
                            Text(formatMoney(nowCash)).font(RetroFont.bold(11.0))
                                .foregroundColor(if (nowCash >= 0) Color.kickerGreen else Color.kickerRed)
                                .lineLimit(1)
                                .minimumScaleFactor(0.6)
                                .frame(width = 80.0, alignment = Alignment.trailing)
                                .position(x = min(70.0 + plotW, lastX) - 40.0, y = zeroY - Double(nowCash) * scale + (if (nowCash >= 0) -12.0 else 12.0))
                                .Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }).Compose(composectx)
        }
    }

    /**
     * Every amount shown in the chart goes through the repository's formatting.
     */
    private fun formatMoney(v: Int): String = repo.formatMoney(v)

    constructor(history: Array<Int>, repo: GameRepository) {
        this.history = history.sref()
        this.repo = repo
    }
}
