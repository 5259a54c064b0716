/*
 * Builds a five-pointed star path centred in the rectangle it is given, so any frame applied to
 * the shape sets the star's size.
 */
package kicker.tribute.ui

import skip.lib.CGPoint
import skip.lib.CGRect
import skip.lib.Double
import skip.lib.cos
import skip.lib.min
import skip.lib.pi
import skip.lib.sin
import skip.lib.sref
import skip.ui.Path
import skip.ui.Shape

class StarShape: Shape {
    override fun path(rect: CGRect): Path {
        val path = Path()
        val cx = rect.midX
        val cy = rect.midY
        // Half the shorter side keeps the star inside non-square frames, and inner points sit at
        // 45% of that radius: an 80 by 100 rect gives radii 40 and 18.
        val outer = min(rect.width, rect.height) / 2.0
        val inner = outer * 0.45
        var first: Boolean = true
        // Ten points alternating between outer and inner radius, starting at the top.
        for (i in 0 until 10) {
            val r = if (i % 2 == 0) outer else inner
            val angle = -(Double.pi / 2.0) + Double.pi * Double(i) / 5.0
            val x = cx + Double(cos(angle)) * r
            val y = cy + Double(sin(angle)) * r
            if (first) {
                path.move(CGPoint(x, y))
                first = false
            } else {
                path.addLine(CGPoint(x, y))
            }
        }
        path.closeSubpath()
        return path.sref()
    }

    companion object {
    }
}
