/*
 * Outlines three sides of a box: up the left edge, across the top, and down the right edge. The
 * corners come only from the constructor values, not from the rect handed to `path`.
 */
package kicker.match.replay.ui

import skip.lib.CGPoint
import skip.lib.CGRect
import skip.lib.sref
import skip.ui.Path
import skip.ui.Shape

// Open outline through (left, bottom), (left, top), (right, top) and (right, bottom); the path is
// not closed.
internal class TouchlineShape(val left: Double, val right: Double, val top: Double, val bottom: Double) : Shape {
    override fun path(rect: CGRect): Path {
        val path = Path()
        path.move(CGPoint(x = left, y = bottom))
        path.addLine(CGPoint(x = left, y = top))
        path.addLine(CGPoint(x = right, y = top))
        path.addLine(CGPoint(x = right, y = bottom))
        // No segment joins the two bottom points, so the bottom is never stroked.
        return path.sref()
    }

    companion object
}
