/*
 * Shape tracing one arc of the given radius around a fixed corner point; the two flip flags choose
 * start angle, end angle and direction.
 */
package kicker.match.replay.ui

import skip.lib.CGPoint
import skip.lib.CGRect
import skip.lib.sref
import skip.ui.Angle
import skip.ui.Path
import skip.ui.Shape

internal class CornerArcShape(corner: CGPoint, val radius: Double, val flipH: Boolean, val flipV: Boolean) : Shape {
    val corner: CGPoint = corner.sref()

    override fun path(rect: CGRect): Path {
        val p = Path()
        val startDeg = if (flipH) 0.0 else 180.0
        val endDeg = if (flipV) 90.0 else 270.0
        // Neither flip gives 180 to 270 with clockwise false; flipH alone gives 0 to 270 with
        // clockwise true.
        val clockwise = flipH != flipV

        p.addArc(
            center = corner, radius = radius,
            startAngle = Angle.Companion.degrees(startDeg),
            endAngle = Angle.Companion.degrees(endDeg),
            clockwise = clockwise
        )
        return p.sref()
    }

    companion object {
    }
}
