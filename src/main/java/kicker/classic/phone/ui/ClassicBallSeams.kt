package kicker.classic.phone.ui

import skip.lib.CGPoint
import skip.lib.CGRect
import skip.lib.sref
import skip.ui.Path
import skip.ui.Shape

/** Seam spokes scaled to the ball's bounding rect. The 5 spokes radiate from the centre at 72°
 *  intervals, starting at the top (−90°), and run from 36% to 78% of the radius. */
internal class ClassicBallSeams : Shape {
    override fun path(rect: CGRect): Path {
        val path = Path()
        val center = CGPoint(x = rect.midX, y = rect.midY)
        // Using the smaller side keeps every spoke inside the rect when it is not square.
        val radius = minOf(rect.width, rect.height).toDouble() / 2.0
        val innerFraction = 0.36
        val outerFraction = 0.78
        for (i in 0 until 5) {
            // Angle in degrees.
            val angle = i.toDouble() * 72.0 - 90.0
            path.move(to = center.point(innerFraction * radius, angle))
            path.addLine(to = center.point(outerFraction * radius, angle))
        }
        return path.sref()
    }

    companion object {
    }
}

/// The point `distance` away from this one at `degrees` (0 = right, -90 = up).
private fun CGPoint.point(distance: Double, degrees: Double): CGPoint {
    val radians = degrees * Math.PI / 180.0
    return CGPoint(x = x + distance * Math.cos(radians), y = y + distance * Math.sin(radians))
}
