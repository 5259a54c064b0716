/*
 * Draws a bar-chart icon as open strokes: one baseline at half height, then six vertical bars
 * spaced 16% of the width apart. Each coordinate is a fraction of the rect, so the icon scales
 * with its frame. The drawing stays within 12% to 52% of the height.
 */
package kicker.tribute.ui

import skip.lib.CGPoint
import skip.lib.CGRect
import skip.ui.Path
import skip.ui.Shape
import skip.ui.ShapeCompanion

internal class BarChartShape: Shape {
    override fun path(inRect: CGRect): Path {
        var path = Path()
        // A baseline with six uneven bars rising from it.
        path.move(to = CGPoint(x = inRect.minX + inRect.width * 0.04, y = inRect.minY + inRect.height * 0.5))
        path.addLine(to = CGPoint(x = inRect.minX + inRect.width * 0.96, y = inRect.minY + inRect.height * 0.5))
        // Each bar starts at 52% height, just under the 50% baseline, so its foot crosses the
        // line. A smaller end y means a taller bar, because y grows downward.
        path.move(to = CGPoint(x = inRect.minX + inRect.width * 0.07, y = inRect.minY + inRect.height * 0.52))
        path.addLine(to = CGPoint(x = inRect.minX + inRect.width * 0.07, y = inRect.minY + inRect.height * 0.18))
        path.move(to = CGPoint(x = inRect.minX + inRect.width * 0.23, y = inRect.minY + inRect.height * 0.52))
        path.addLine(to = CGPoint(x = inRect.minX + inRect.width * 0.23, y = inRect.minY + inRect.height * 0.36))
        path.move(to = CGPoint(x = inRect.minX + inRect.width * 0.39, y = inRect.minY + inRect.height * 0.52))
        // This is the tallest bar: in a 100×50 rect it runs at x 39 from y 26 up to y 6.
        path.addLine(to = CGPoint(x = inRect.minX + inRect.width * 0.39, y = inRect.minY + inRect.height * 0.12))
        path.move(to = CGPoint(x = inRect.minX + inRect.width * 0.55, y = inRect.minY + inRect.height * 0.52))
        path.addLine(to = CGPoint(x = inRect.minX + inRect.width * 0.55, y = inRect.minY + inRect.height * 0.28))
        path.move(to = CGPoint(x = inRect.minX + inRect.width * 0.71, y = inRect.minY + inRect.height * 0.52))
        path.addLine(to = CGPoint(x = inRect.minX + inRect.width * 0.71, y = inRect.minY + inRect.height * 0.40))
        path.move(to = CGPoint(x = inRect.minX + inRect.width * 0.87, y = inRect.minY + inRect.height * 0.52))
        path.addLine(to = CGPoint(x = inRect.minX + inRect.width * 0.87, y = inRect.minY + inRect.height * 0.22))
        return path
    }

    companion object: ShapeCompanion {
    }
}
