/*
 * Draws a right-pointing arrow as one closed seven-point path scaled to the given rectangle.
 */
package kicker.tribute.ui

import skip.lib.CGPoint
import skip.lib.CGRect
import skip.ui.Path
import skip.ui.Shape
import skip.ui.ShapeCompanion

/** Pfeilform des Menüs: schmaler Stiel links, Pfeilkopf rechts. */
class MenuArrowShape : Shape {

    override fun path(rect: CGRect): Path {
        // For a 150 × 60 rect, unit is 10, stem is 50 and half is 10. The stem then runs from y 20
        // to 40, and the head runs from x 50 to the tip at (150, 30).
        val unit = rect.width / 15
        val stem = 5 * unit   // Knick zwischen Stiel und Kopf
        val half = rect.height / 6   // halbe Stielhöhe
        val p = Path()
        p.move(CGPoint(rect.minX, rect.midY - half))
        p.addLine(CGPoint(rect.minX + stem, rect.midY - half))
        p.addLine(CGPoint(rect.minX + stem, rect.minY))
        p.addLine(CGPoint(rect.maxX, rect.midY))
        p.addLine(CGPoint(rect.minX + stem, rect.maxY))
        p.addLine(CGPoint(rect.minX + stem, rect.midY + half))
        p.addLine(CGPoint(rect.minX, rect.midY + half))
        p.closeSubpath()
        return p
    }

    companion object : ShapeCompanion
}
