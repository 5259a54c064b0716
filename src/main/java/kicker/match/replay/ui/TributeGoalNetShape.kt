/*
 * Builds the goal-net path from a `ReplayGoalGeometry`. Four quadrilateral faces are assembled
 * from the geometry's base, rear-base, front-top and rear-top lines, and each face is then either
 * outlined or crossed by two families of evenly spaced straight lines. The `rect` argument is not
 * used; every point comes from the geometry.
 */
package kicker.match.replay.ui

import skip.ui.Shape

import skip.lib.CGRect
import skip.lib.Double
import skip.lib.Int
import skip.lib.Tuple4
import skip.lib.arrayOf
import skip.lib.hypot
import skip.lib.max
import skip.lib.sref
import skip.ui.Path
import skip.ui.ShapeCompanion

/** Net overlay: outlines the goal's faces, or strokes a rope mesh across each face when [drawMesh] is set. */
internal class TributeGoalNetShape(val geometry: ReplayGoalGeometry, val drawMesh: Boolean) : Shape {

    internal companion object: ShapeCompanion {
    }

    override fun path(rect: CGRect): Path {
        val g = geometry
        // The corners run a, b, c, d around each quad. The faces are the front opening, the side
        // at the element0 end, the side at the element1 end, and the ground between the rear and
        // front base lines.
        val faces = arrayOf(
            Tuple4(g.baseLine().element0, g.baseLine().element1, g.frontTopLine().element1, g.frontTopLine().element0),
            Tuple4(g.rearBaseLine().element0, g.baseLine().element0, g.frontTopLine().element0, g.rearTopLine().element0),
            Tuple4(g.rearBaseLine().element1, g.baseLine().element1, g.frontTopLine().element1, g.rearTopLine().element1),
            Tuple4(g.rearBaseLine().element0, g.rearBaseLine().element1, g.baseLine().element1, g.baseLine().element0),
        )
        val path = Path()
        // Mesh spacing grows with the goal's width but never drops below 3 points.
        val spacing = max(3.0, ReplayPalette.companion.goalMeshRatio * (g.rightX - g.leftX))
        for (quad in faces.sref()) {
            val a = quad.element0; val b = quad.element1; val c = quad.element2; val d = quad.element3
            if (!drawMesh) {
                path.move(a); path.addLine(b); path.addLine(c); path.addLine(d); path.closeSubpath()
                continue
            }
            // The longer of the two opposite edges sets the line count, so the net is never
            // coarser than the spacing on either side.
            val spanAB = max(hypot(Double(b.x - a.x), Double(b.y - a.y)), hypot(Double(c.x - d.x), Double(c.y - d.y)))
            val spanAD = max(hypot(Double(d.x - a.x), Double(d.y - a.y)), hypot(Double(c.x - b.x), Double(c.y - b.y)))
            // `Int` truncates and the minimum is 1. For example, a span of 47 with spacing 10
            // gives 4 steps.
            val stepsAB = max(1, Int(spanAB / spacing))
            val stepsAD = max(1, Int(spanAD / spacing))
            var i = 0
            // Runs from 0 through `steps` inclusive, so both edges are drawn. With 4 steps there
            // are 5 lines, at t = 0, 0.25, 0.5, 0.75 and 1.
            while (i <= stepsAB) {
                val t = Double(i) / Double(stepsAB)
                path.move(StadiumGeometry.lerpPoint(a, b, t))
                path.addLine(StadiumGeometry.lerpPoint(d, c, t))
                i += 1
            }
            var j = 0
            while (j <= stepsAD) {
                val t = Double(j) / Double(stepsAD)
                path.move(StadiumGeometry.lerpPoint(a, d, t))
                path.addLine(StadiumGeometry.lerpPoint(b, c, t))
                j += 1
            }
        }
        return path.sref()
    }
}
