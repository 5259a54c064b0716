/*
 * Draws two opposed bent arrows as four open strokes. Every point is a fraction of the rect's
 * width and height, so the glyph scales with its frame. Each move starts a new subpath, so the
 * shafts and heads are not joined.
 */
package kicker.tribute.ui

import skip.lib.CGPoint
import skip.lib.CGRect
import skip.ui.Path
import skip.ui.Shape
import skip.ui.ShapeCompanion

internal class ArrowsLeftRightShape: Shape {
    override fun path(inRect: CGRect): Path {
        var path = Path()
        // Upper shaft: it runs down the right side at 80% width, then left to 28% width at 60%
        // height.
        path.move(to = CGPoint(x = inRect.minX + inRect.width * 0.8, y = inRect.minY + inRect.height * 0.2))
        path.addLine(to = CGPoint(x = inRect.minX + inRect.width * 0.8, y = inRect.minY + inRect.height * 0.6))
        path.addLine(to = CGPoint(x = inRect.minX + inRect.width * 0.28, y = inRect.minY + inRect.height * 0.6))
        // The upper shaft's head points left, with its tip at 22% width, just past the shaft end.
        path.move(to = CGPoint(x = inRect.minX + inRect.width * 0.46, y = inRect.minY + inRect.height * 0.42))
        path.addLine(to = CGPoint(x = inRect.minX + inRect.width * 0.22, y = inRect.minY + inRect.height * 0.66))
        path.addLine(to = CGPoint(x = inRect.minX + inRect.width * 0.46, y = inRect.minY + inRect.height * 0.9))
        // The lower shaft mirrors the upper one: up the left side at 20% width, then right to 72%.
        path.move(to = CGPoint(x = inRect.minX + inRect.width * 0.2, y = inRect.minY + inRect.height * 0.4))
        path.addLine(to = CGPoint(x = inRect.minX + inRect.width * 0.2, y = inRect.minY + inRect.height * 0.8))
        path.addLine(to = CGPoint(x = inRect.minX + inRect.width * 0.72, y = inRect.minY + inRect.height * 0.8))
        // The lower shaft's head points right, with its tip at 78% width.
        path.move(to = CGPoint(x = inRect.minX + inRect.width * 0.54, y = inRect.minY + inRect.height * 0.62))
        path.addLine(to = CGPoint(x = inRect.minX + inRect.width * 0.78, y = inRect.minY + inRect.height * 0.86))
        path.addLine(to = CGPoint(x = inRect.minX + inRect.width * 0.54, y = inRect.minY + inRect.height * 1.1))
        return path
    }

    companion object: ShapeCompanion {
    }
}
