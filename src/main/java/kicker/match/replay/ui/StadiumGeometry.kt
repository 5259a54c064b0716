/*
 * Computes the rectangles for stadium stands in the free strips beside the field. `fieldGapRects`
 * finds up to two horizontal strips outside the goal extent plus a clearance. `stadiumRects` turns
 * each strip into drawing rects according to the `StadiumSurface` style, and uses `blockLayout` to
 * place evenly spaced columns. Gap rects carry height 0, so only their x and width are used; the
 * view height supplies the vertical extent. Every length is scaled by `unit`.
 */
package kicker.match.replay.ui

import skip.lib.Array
import skip.lib.CGPoint
import skip.lib.CGRect
import skip.lib.Double
import skip.lib.Int
import skip.lib.arrayOf
import skip.lib.max
import skip.lib.min
import skip.lib.sref

/**
 * A caseless enum, used only as a namespace for the companion functions.
 */
enum class StadiumGeometry {
    ;
    companion object {
        /**
         * t = 0 gives `from`, t = 1 gives `to`, and t = 0.5 gives the midpoint; values outside
         * 0...1 extrapolate along the same line.
         */
        fun lerpPoint(from: CGPoint, to: CGPoint, t: Double): CGPoint = CGPoint(from.x + (to.x - from.x) * t, from.y + (to.y - from.y) * t)

        /** Every other band of length `gapSpan * pitch` from `direction` on, clipped to `x0 ..< x0 + x1`. */
        fun segmentRects(x0: Double, x1: Double, direction: Double, pitch: Double, gapSpan: Double, figureHeight: Double): Array<CGRect> {
            val segments = arrayOf<CGRect>()
            // A pitch of 1 or less yields no segments.
            if (pitch <= 1.0) {
                return segments.sref()
            }
            val end = x0 + x1
            // Odd band indices 1, 3, 5, … are taken. For example, x0 = 0, x1 = 10, direction = 0,
            // pitch = 2 and gapSpan = 1 give bands [2,4) and [6,8); band 5 starts at 10 ≥ end and
            // stops the loop.
            var i = 1
            while (true) {
                val a = Double(i) * gapSpan * pitch + direction
                val b = Double(i + 1) * gapSpan * pitch + direction
                val lo = max(x0, min(a, b))
                val hi = min(end, max(a, b))
                // The loop ends at the first band lying wholly before x0 or at or past the end.
                // The min/max pairs make this work whichever way the bands run.
                if (min(a, b) >= end || max(a, b) <= x0) {
                    return segments.sref()
                }
                if (hi > lo) {
                    // The clipped 1-D range becomes the rect's y and height; x is 0 and the width
                    // is one figure height.
                    segments.append(CGRect(x = 0.0, y = lo, width = figureHeight, height = hi - lo))
                }
                i += 2
            }
        }

        /** Stand rects in the gaps beside the field, laid out according to the surface style. */
        fun stadiumRects(
            style: StadiumSurface,
            viewW: Double,
            viewH: Double,
            goalMinY: Double,
            goalMaxY: Double,
            unit: Double
        ): Array<CGRect> {
            val gapsX = fieldGapRects(goalMinY, goalMaxY, viewW, unit)
            val figureHeight = Double(ReplayStadiumStyle.figureHeight) * unit
            val gapThickness = Double(ReplayStadiumStyle.barrierWidth) * unit
            when (style) {
            // Each gap is filled for the full view height.
            StadiumSurface.classic -> {
                val rects = arrayOf<CGRect>()
                var i = 0
                while (i < gapsX.count) {
                    val gap = gapsX[i].sref()
                    rects.append(CGRect(x = gap.minX, y = 0.0, width = gap.width, height = viewH))
                    i += 1
                }
                return rects.sref()
            }
            StadiumSurface.blocks -> {
                val rects = arrayOf<CGRect>()
                var i = 0
                while (i < gapsX.count) {
                    val gap = gapsX[i].sref()
                    val layout = blockLayout(gap, Double(unit))
                    var c = 0
                    while (c < layout.count) {
                        // Vertical one-unit rails sit at the right edge of each column: x = start
                        // + (c + 1)·step − unit.
                        val x = Double(c) * layout.step + layout.start + layout.step - Double(unit)
                        rects.append(CGRect(
                            x = x,
                            y = 0.0,
                            width = Double(unit),
                            height = Double(viewH)
                        ))
                        c += 1
                    }
                    var row = 0
                    var top = 0.0
                    while (top < viewH) {
                        // Rows are one figure height tall and repeat with a period of rowsPerBlock
                        // + aisleRows. With 3 and 1, for example, rows 3, 7, 11, … are aisles, and
                        // each aisle gets two unit-high bars: one at the row top and one half a
                        // figure lower.
                        if (row % (ReplayStadiumStyle.aisleRows + ReplayStadiumStyle.rowsPerBlock) >= ReplayStadiumStyle.rowsPerBlock) {
                            rects.append(CGRect(
                                x = gap.minX,
                                y = top,
                                width = gap.width,
                                height = unit
                            ))
                            val mid = figureHeight * 0.5 + top
                            rects.append(CGRect(
                                x = gap.minX,
                                y = mid,
                                width = gap.width,
                                height = unit
                            ))
                        }
                        row += 1
                        top += figureHeight
                    }
                    i += 1
                }
                return rects.sref()
            }
            StadiumSurface.awayFacingPrivacy -> {
                val rects = arrayOf<CGRect>()
                var i = 0
                while (i < gapsX.count) {
                    val gap = gapsX[i].sref()
                    // Only a first gap starting at x ≤ 0 counts as the left strip; its barrier
                    // sits at its right edge. Every other gap gets a barrier just outside its left
                    // edge.
                    val left = i == 0 && gap.minX <= 0.0
                    val x = if (left) gap.maxX else gap.minX - gapThickness
                    rects.append(CGRect(
                        x = x,
                        y = 0.0,
                        width = gapThickness,
                        height = viewH
                    ))
                    i += 1
                }
                return rects.sref()
            }
        }
        }

        /** Centers as many block columns as fit into the gap. */
        fun blockLayout(gap: CGRect, unit: Double): BlockLayout {
            // Each column takes a figure width plus one unit of spacing.
            val step = Double(ReplayStadiumStyle.figureWidth + 1) * unit
            val count = Int(Double(gap.width) / step)
            // Leftover width is split evenly on both sides. For example, width 50 and step 12 give
            // count 4 (truncated) and start = minX + 1.
            val start = (Double(gap.width) - Double(count) * step) / 2.0 + Double(gap.minX)
            return BlockLayout(start, step, count)
        }

        /** The free strips left and right of the goal area, kept only if a figure fits in. */
        fun fieldGapRects(goalMinY: Double, goalMaxY: Double, viewW: Double, unit: Double): Array<CGRect> {
            // The field edge is pushed out by the barrier width plus the clearance before the
            // strip widths are measured.
            val clearance = Double(ReplayStadiumStyle.barrierWidth + ReplayStadiumStyle.fieldClearance) * unit
            val left = goalMinY - clearance
            val right = goalMaxY + clearance
            val gaps = arrayOf<CGRect>()
            // A strip must be strictly wider than one figure to be kept, so 0, 1 or 2 gaps come
            // back.
            if (left > Double(ReplayStadiumStyle.figureWidth) * unit) {
                gaps.append(CGRect(x = 0.0, y = 0.0, width = left, height = 0.0))
            }
            val rightWidth = viewW - right
            if (rightWidth > Double(ReplayStadiumStyle.figureWidth) * unit) {
                gaps.append(CGRect(x = right, y = 0.0, width = rightWidth, height = 0.0))
            }
            return gaps.sref()
        }
    }
}
