/*
 * Builds a path of straight segments joining the stored points in their array order.
 */
package kicker.tribute.ui

import skip.lib.Array
import skip.lib.CGPoint
import skip.lib.CGRect
import skip.lib.sref
import skip.ui.Path
import skip.ui.Shape

/// Straight-line polyline through the given points.
class PolylineShape: Shape {
    val points: Array<CGPoint>

    constructor(points: Array<CGPoint>) {
        this.points = points.sref()
    }

    override fun path(rect: CGRect): Path {
        val path = Path()
        // With no points the starting path is returned as is; with a single point only a move is
        // made and no segment is added.
        val first = points.first.sref() ?: return path.sref()
        path.move(to = first)
        for (point in points.dropFirst()) {
            path.addLine(to = point)
        }
        return path.sref()
    }

    companion object {
    }
}
