/*
 * Turns a list of values into a line-graph path, with points spaced evenly across the rect and
 * raised from its bottom edge.
 */
package kicker.tribute.ui

import skip.lib.CGPoint
import skip.lib.CGRect
import skip.lib.*
import skip.ui.Path
import skip.ui.Shape
import skip.ui.ShapeCompanion

/** A polyline through normalized values (0…1, bottom→top) across the given width/height. */
internal class ChartPolyline: Shape {
    var values: skip.lib.Array<Double> = skip.lib.Array()

    override fun path(inRect: CGRect): Path {
        var path = Path()
        val count = values.count
        // Fewer than two values give no segment, and count - 1 below would be zero.
        if (count < 2) {
            return path
        }
        var i = 0
        for (value in values) {
            // With five values in a 200-wide rect, i = 2 gives x = minX + 400 / 4 = minX + 100.
            val x = inRect.minX + (inRect.width * Double(i)) / Double(count - 1)
            // Values are clamped, so 1.4 draws at the top; 0.25 in an 80-high rect sits 20 above
            // maxY.
            val y = inRect.maxY - value.coerceIn(0.0..1.0) * inRect.height
            val point = CGPoint(x = x, y = y)
            if (i == 0) {
                path.move(to = point)
            } else {
                path.addLine(to = point)
            }
            i += 1
        }
        return path
    }

    companion object: ShapeCompanion {
    }
}
