/*
 * Outlines a shirt as one closed twelve-point polygon, symmetric around the middle of the width.
 */
package kicker.tribute.ui

import skip.lib.CGPoint
import skip.lib.CGRect
import skip.ui.Path
import skip.ui.Shape
import skip.ui.ShapeCompanion

internal class JerseyShape: Shape {
    override fun path(inRect: CGRect): Path {
        // Both axes scale by the width alone, which keeps the shirt's proportions; in a 100×60
        // rect the hem lands at y 85.
        val s = inRect.width
        var path = Path()
        // The outline runs from the left neck corner through the neckline dip and the right
        // sleeve, down to the hem and up the left side. closeSubpath then joins the left sleeve
        // back to the start.
        path.move(to = CGPoint(x = inRect.minX + s * 0.3, y = inRect.minY + s * 0.15))
        path.addLine(to = CGPoint(x = inRect.minX + s * 0.38, y = inRect.minY + s * 0.3))
        path.addLine(to = CGPoint(x = inRect.minX + s * 0.62, y = inRect.minY + s * 0.3))
        path.addLine(to = CGPoint(x = inRect.minX + s * 0.7, y = inRect.minY + s * 0.15))
        path.addLine(to = CGPoint(x = inRect.minX + s * 0.88, y = inRect.minY + s * 0.28))
        path.addLine(to = CGPoint(x = inRect.minX + s * 0.8, y = inRect.minY + s * 0.45))
        path.addLine(to = CGPoint(x = inRect.minX + s * 0.72, y = inRect.minY + s * 0.4))
        path.addLine(to = CGPoint(x = inRect.minX + s * 0.72, y = inRect.minY + s * 0.85))
        path.addLine(to = CGPoint(x = inRect.minX + s * 0.28, y = inRect.minY + s * 0.85))
        path.addLine(to = CGPoint(x = inRect.minX + s * 0.28, y = inRect.minY + s * 0.4))
        path.addLine(to = CGPoint(x = inRect.minX + s * 0.2, y = inRect.minY + s * 0.45))
        path.addLine(to = CGPoint(x = inRect.minX + s * 0.12, y = inRect.minY + s * 0.28))
        path.closeSubpath()
        return path
    }

    companion object: ShapeCompanion {
    }
}
