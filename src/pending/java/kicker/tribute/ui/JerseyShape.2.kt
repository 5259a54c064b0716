/*
 * Traces one closed path from the left shoulder: out to the sleeve tip, down the left side, across
 * the hem, up the right side and sleeve, and back over the shoulder to a curved neckline.
 */
package kicker.tribute.ui

import skip.lib.CGPoint
import skip.lib.CGRect
import skip.lib.sref
import skip.ui.Path
import skip.ui.Shape

/** Trikot-Umriss, skaliert auf Breite und Höhe des übergebenen Rechtecks. */
class JerseyShape : Shape {
    override fun path(rect: CGRect): Path {
        val path = Path()
        val width = rect.width
        val height = rect.height
        path.move(CGPoint(width * 0.20, height * 0.15))
        path.addLine(CGPoint(0.0, height * 0.35))
        path.addLine(CGPoint(width * 0.18, height * 0.45))
        path.addLine(CGPoint(width * 0.18, height))
        path.addLine(CGPoint(width * 0.82, height))
        path.addLine(CGPoint(width * 0.82, height * 0.45))
        path.addLine(CGPoint(width, height * 0.35))
        path.addLine(CGPoint(width * 0.80, height * 0.15))
        path.addLine(CGPoint(width * 0.65, height * 0.12))
        // The curve ends at 35% width, and its control points dip to 25% height to form the
        // neckline between the two shoulder points at 12%. closeSubpath then joins it back to the
        // start. With a 100x200 rect, that start point is (20, 30).
        path.addCurve(
            CGPoint(width * 0.35, height * 0.12),
            CGPoint(width * 0.55, height * 0.25),
            CGPoint(width * 0.45, height * 0.25)
        )
        path.closeSubpath()
        return path.sref()
    }

    companion object {
    }
}
