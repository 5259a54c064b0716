/*
 * Builds a semicircular path whose diameter lies along the rect's top edge. The radius comes from
 * the width alone, so a rect 20 wide gives radius 10 whatever its height.
 */
package kicker.match.replay.ui

import skip.ui.Shape

import skip.lib.CGPoint
import skip.lib.CGRect
import skip.lib.sref
import skip.ui.Angle
import skip.ui.Path
import skip.ui.ShapeCompanion

/** Lower half-circle hanging from the top edge of the rect. */
internal class HalfCircleDown() : Shape {
    companion object: ShapeCompanion {
    }

    override fun path(rect: CGRect): Path {
        val p = Path()
        val r = rect.width / 2.0
        val center = CGPoint(rect.midX, rect.minY)
        p.addArc(center, radius = r, startAngle = Angle.degrees(0.0), endAngle = Angle.degrees(180.0), clockwise = false)
        return p.sref()
    }
}
