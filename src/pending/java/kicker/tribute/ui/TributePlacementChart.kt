/*
 * Holds a list of integer values and a segment count for a placement chart and leaves the drawing
 * to the builder returned by `body`. `pointCount` and `markerSize` give the axis point count and
 * the marker size, and the companion builds stroked horizontal lines, solid or dashed.
 */
package kicker.tribute.ui

import skip.lib.Array
import skip.lib.CGPoint
import skip.lib.arrayOf
import skip.lib.max
import skip.lib.sref
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.Shape
import skip.ui.StrokeStyle
import skip.ui.View

// MARK: - Placement chart

class TributePlacementChart(segmentCount: Int, values: Array<Int>, compact: Boolean) : View {
    val values: Array<Int>
    val segmentCount: Int
    val compact: Boolean

    init {
        this.values = values.sref()
        // Clamping to at least 2 makes (segmentCount - 1) * 2 at least 2, so pointCount is never
        // below 2.
        this.segmentCount = max(2, segmentCount)
        this.compact = compact
    }

    // MARK: body

    override fun body(): View {
        return ComposeBuilder(androidx.compose.foundation.text.input.internal.h(this, 27))
    }

    /** Number of points on the axis, at least (segmentCount - 1) * 2. */
    fun pointCount(): Int {
        // For segmentCount 5 the floor is 8: three values give 8 points, ten values give 10.
        return max(values.count, (segmentCount - 1) * 2)
    }

    fun markerSize(): Double {
        // Compact charts get the larger marker, 14 points against 10.
        if (compact) {
            return 14.0
        }
        return 10.0
    }

    companion object {
        /** Horizontal line at [y] from [x] over [length], dashed 4/5 when [dashed] is set. */
        @JvmStatic
        fun horizontalLine(y: Double, x: Double, length: Double, color: Color, dashed: Boolean): Shape {
            // An empty dash array gives a solid line; otherwise 4-point dashes alternate with
            // 5-point gaps.
            return PolylineShape(arrayOf(CGPoint(x, y), CGPoint(x + length, y)))
                .stroke(
                    color,
                    StrokeStyle(
                        lineWidth = 1.0,
                        dash = if (dashed) arrayOf(4.0, 5.0) else arrayOf<Double>()
                    )
                )
        }
    }
}
