/*
 * Builds a path holding one circular arc around a fixed center and radius, taking nothing from the
 * rect it is given; the two flags pick the start angle, end angle and sweep direction.
 */
package kicker.match.replay.ui

import skip.lib.CGPoint
import skip.lib.CGRect
import skip.lib.sref
import skip.ui.Angle
import skip.ui.Path
import skip.ui.Shape

class CornerArc : Shape {
    val center: CGPoint
    val radius: Double
    val isTopStart: Boolean
    val isRightEnd: Boolean

    constructor(center: CGPoint, radius: Double, isTopStart: Boolean, isRightEnd: Boolean) {
        this.center = center.sref()
        this.radius = radius
        this.isTopStart = isTopStart
        this.isRightEnd = isRightEnd
    }

    override fun path(rect: CGRect): Path {
        var path = Path()
        // Equal flags give clockwise false; for example, both true runs the arc from 0° to 90°.
        path.addArc(
            center = center,
            radius = radius,
            startAngle = Angle.degrees(if (isTopStart) 0.0 else 180.0),
            endAngle = Angle.degrees(if (isRightEnd) 90.0 else 270.0),
            clockwise = isTopStart != isRightEnd
        )
        return path.sref()
    }
}
