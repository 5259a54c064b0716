/*
 * Computes the rectangles for stadium decoration from field bounds and a scale unit, without
 * drawing anything. fieldSideRects finds the free strips beside the field, and centerRowLayout
 * spreads figure-sized slots along a strip. seatRects combines the two to emit crowd rectangles
 * for each zone. stripeRects separately yields alternating horizontal bands clipped to a vertical
 * range. Every size is a ReplayStadiumStyle count multiplied by unit.
 */
package kicker.match.replay.ui

import skip.lib.*

/**
 * Rectangle generators for the stadium scene: pure coordinate math, no drawing.
 */
internal object ReplayRectGenerator {

    // Linear blend: progress 0 returns a, 1 returns b and 0.5 the midpoint; values outside 0 to 1
    // extrapolate along the same line.
    fun interpolate(a: CGPoint, b: CGPoint, progress: Double): CGPoint =
        CGPoint(a.x + (b.x - a.x) * progress, a.y + (b.y - a.y) * progress)

    /** Every second stripe band below `start`, clipped to the range from `top` to `top + height`. */
    fun stripeRects(top: Double, height: Double, start: Double, band: Double, unit: Double, width: Double): Array<CGRect> {
        val result = arrayOf<CGRect>()
        // A band factor of 1 or less gives an empty result.
        if (band <= 1.0) return result.sref()
        val bottom = top + height
        var i = 1
        while (true) {
            // Only odd i is used, so each rect covers one band and the next band is skipped; e.g.
            // top 0, height 100, start 10, band 2, unit 5 gives 20 to 30, 40 to 50, 60 to 70 and
            // 80 to 90, then 100 to 110 ends the loop.
            val rawY1 = start + Double(i) * unit * band
            val rawY2 = start + Double(i + 1) * unit * band
            // min and max keep the band ordered even when unit is negative, and the clamp trims it
            // to the visible range.
            val y1 = max(top, min(rawY1, rawY2))
            val y2 = min(bottom, max(rawY1, rawY2))
            // The loop stops at the first band lying wholly outside the range; a band that only
            // touches an edge counts as outside.
            if (min(rawY1, rawY2) >= bottom || max(rawY1, rawY2) <= top) return result.sref()
            // Skips bands that shrink to zero height after clamping.
            if (y2 > y1) {
                result.append(CGRect(x = 0.0, y = y1, width = width, height = y2 - y1))
            }
            i += 2
        }
    }

    /** Spectator rects per side rail for the given crowd zone. */
    fun seatRects(zone: UCROWD_ZONE, width: Double, height: Double, fieldMinX: Double, fieldMaxX: Double,
                  unit: Double): Array<CGRect> {
        val result = arrayOf<CGRect>()
        // Rails carry only x extents (their height is 0), so every rect below takes its vertical
        // size from height.
        val rails = fieldSideRects(fieldMinX = fieldMinX, fieldMaxX = fieldMaxX, width = width, unit = unit)
        val geom = ReplayStadiumStyle
        val blockStep = Double(geom.figureHeight) * unit
        val cushion = Double(geom.barrierWidth) * unit
        val railCount = rails.count
        for (railIndex in 0 until railCount) {
            val rail = rails[railIndex].sref()
            // Index 0 is the left strip only when that strip exists, which is why the VIP branch
            // also checks minX.
            val isLeft = railIndex == 0
            when (zone) {
                UCROWD_ZONE.FRONT -> {
                    // One block over the whole rail.
                    result.append(CGRect(x = rail.minX, y = 0.0, width = rail.width, height = height))
                }
                UCROWD_ZONE.SEATS -> {
                    // A post after each seat column, plus guard rails in the aisle rows.
                    val row = centerRowLayout(rect = rail, unit = Double(unit))
                    for (column in 0 until row.count) {
                        // Each post fills the last unit of its pitch, the gap after the figure:
                        // with startX 1, pitch 6 and unit 1, posts start at 6, 12, 18.
                        val x = row.startX + Double(column) * row.pitch + row.pitch - Double(unit)
                        result.append(CGRect(x = x, y = 0.0, width = Double(unit), height = Double(height)))
                    }
                    var localIndex = 0
                    var y = 0.0
                    while (y < height) {
                        // Rows cycle through rowsPerBlock seat rows, then aisleRows aisle rows;
                        // e.g. with 3 and 1, rows 3, 7 and 11 are aisles.
                        val blockIndex = localIndex % (geom.rowsPerBlock + geom.aisleRows)
                        if (blockIndex >= geom.rowsPerBlock) {
                            result.append(CGRect(x = rail.minX, y = y, width = rail.width, height = unit))
                            // Each aisle row gets two one-unit rails, one at its top and one half
                            // a row lower.
                            result.append(CGRect(x = rail.minX, y = y + 0.5 * blockStep, width = rail.width, height = unit))
                        }
                        localIndex += 1
                        y += blockStep
                    }
                }
                UCROWD_ZONE.VIP -> {
                    // A barrier strip beside each rail; on the first rail it sits at the far
                    // edge when the rail starts at or left of zero.
                    val x = if (isLeft && rail.minX <= 0.0) rail.maxX else rail.minX - cushion
                    result.append(CGRect(x = x, y = 0.0, width = cushion, height = height))
                }
            }
        }
        return result.sref()
    }

    /** Where a center row sits along a rail: start x, spacing, and maximum spectator count. */
    fun centerRowLayout(rect: CGRect, unit: Double): RowLayout {
        val pitch = Double(ReplayStadiumStyle.figureWidth + 1) * unit   // figure plus a one-unit gap
        // Int truncates, so only whole figures count: width 50 with pitch 6 gives 8, leaving 2.
        val count = Int(Double(rect.width) / pitch)
        // The leftover is split evenly on both sides; in that example start is minX + 1.
        val start = Double(rect.minX) + (Double(rect.width) - Double(count) * pitch) / 2.0
        return RowLayout(startX = start, pitch = pitch, count = count)
    }

    /** The free strips left and right of the field, beyond barrier and clearance; strips no wider than a figure are left out. */
    fun fieldSideRects(fieldMinX: Double, fieldMaxX: Double, width: Double, unit: Double): Array<CGRect> {
        val geom = ReplayStadiumStyle
        // Both strips begin this far beyond the field, leaving room for barrier and clearance.
        val inset = Double(geom.barrierWidth + geom.fieldClearance) * unit
        val railLeft = fieldMinX - inset
        val railRight = fieldMaxX + inset
        val rects = arrayOf<CGRect>()
        if (railLeft > Double(geom.figureWidth) * unit) {
            // The left strip runs from x 0. Its height stays 0 because callers supply their own
            // vertical extent.
            rects.append(CGRect(x = 0.0, y = 0.0, width = railLeft, height = 0.0))
        }
        // The right strip runs to the full width; e.g. width 400 and railRight 310 give 90.
        val rightWidth = width - railRight
        if (rightWidth > Double(geom.figureWidth) * unit) {
            rects.append(CGRect(x = railRight, y = 0.0, width = rightWidth, height = 0.0))
        }
        // Holds zero, one or two rects, with the left one first when present.
        return rects.sref()
    }
}
