/*
 * Draws a sampled elliptical arc as a polyline. path finds the two angles where the ellipse
 * crosses the apex line, then joins 41 evenly spaced points between them, scaled from unit
 * fractions to the rect's size.
 */
package kicker.match.replay.ui

import skip.ui.Shape

import skip.lib.CGPoint
import skip.lib.CGRect
import skip.lib.acos
import skip.lib.cos
import skip.lib.max
import skip.lib.min
import skip.lib.pi
import skip.lib.sin
import skip.lib.sref
import skip.ui.Path
import skip.ui.ShapeCompanion

/** Part of an ellipse around `startFrac` (radii `elevation` by `flight`) lying beyond the line `y = apex`, in unit-rect coordinates. */
internal class PenaltyArcShape(startFrac: CGPoint, apex: Double, elevation: Double, flight: Double) : Shape {
    companion object: ShapeCompanion {
    }

    private val startFrac: CGPoint = startFrac.sref()
    private val apex: Double = apex
    private val elevation: Double = elevation
    private val flight: Double = flight
    override fun path(rect: CGRect): Path { val pth = Path(); val n: Int = 40
        val rise = apex - startFrac.y
        // The ellipse never reaches past the line: nothing to draw.
        if (flight <= rise) {
            return pth.sref()
        }
        // At t = π/2 ± spread, sin t equals rise/flight, so the y offset equals rise exactly at
        // both ends. For example, rise 0.1 and flight 0.2 give spread π/3 and t from π/6 to 5π/6.
        // The clamp keeps the acos argument within -1 to 1.
        val spread = acos(max(- (1.0), min(1.0, rise / flight)))
        val t0: Double = (Double.pi / 2.0) - spread
        val t1 = (Double.pi / 2.0) + spread

        var i = 0

        while (i <= n) {
            val t = t0 + i.toDouble() * (t1 - t0) / n.toDouble()
            val x = (startFrac.x + elevation * cos(t)) * rect.width
            val y = (startFrac.y + flight * sin(t)) * rect.height
            if (i == 0) {
                pth.move(to = CGPoint(x = x, y = y))
            } 
            else {
                pth.addLine(to = CGPoint(x = x, y = y))
            } 
            i = i + 1
        } 
        return pth.sref(); }
}
