/*
 * Builds a closed triangle filling the rect, its apex on the top edge when pointsUp is true and on
 * the bottom edge otherwise. For a 100 by 50 rect at the origin pointing up, the corners are (50,
 * 0), (100, 50) and (0, 50).
 */
package kicker.tribute.ui

import skip.lib.CGPoint
import skip.lib.CGRect
import skip.lib.sref
import skip.ui.Path
import skip.ui.Shape

/// Triangle pointing up or down inside the given rect.
class TriangleShape(val pointsUp: Boolean) : Shape {

    override fun path(rect: CGRect): Path {
        val p = Path()
        if (pointsUp) {
            p.move(to = CGPoint(x = rect.midX, y = rect.minY))
            p.addLine(to = CGPoint(x = rect.maxX, y = rect.maxY))
            p.addLine(to = CGPoint(x = rect.minX, y = rect.maxY))
        } else {
            p.move(to = CGPoint(x = rect.minX, y = rect.minY))
            p.addLine(to = CGPoint(x = rect.maxX, y = rect.minY))
            p.addLine(to = CGPoint(x = rect.midX, y = rect.maxY))
        }
        // Joins the last point back to the first so the third side is drawn.
        p.closeSubpath()
        return p.sref()
    }

    companion object
}
