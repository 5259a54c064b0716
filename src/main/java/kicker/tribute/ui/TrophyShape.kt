/*
 * Builds a trophy outline as two closed subpaths in one Path, the cup and then the stem with its
 * foot. Every point is a fraction of the given rectangle, so the shape scales with any frame it is
 * drawn in.
 */
package kicker.tribute.ui

import skip.lib.CGPoint
import skip.lib.CGRect
import skip.lib.sref
import skip.ui.Path
import skip.ui.Shape
import skip.ui.ShapeCompanion

/**
 * Trophy outline: a cup narrowing down to the stem, then the stem and a wider foot.
 */
class TrophyShape: Shape {
    override fun path(in_: CGRect): Path {
        val p = Path()
        var w = in_.width
        var h = in_.height
        // The cup rim runs from 28 to 72 percent of the width at 16 percent of the height.
        p.move(CGPoint(x = 0.28 * w, y = 0.16 * h))
        p.addLine(CGPoint(x = 0.72 * w, y = 0.16 * h))
        // Two mirrored curves meet at the bottom centre (0.5w, 0.54h), with control points
        // symmetric about x = 0.5.
        p.addCurve(CGPoint(x = 0.50 * w, y = 0.54 * h), control1 = CGPoint(x = 0.70 * w, y = 0.46 * h), control2 = CGPoint(x = 0.60 * w, y = 0.54 * h))
        p.addCurve(CGPoint(x = 0.28 * w, y = 0.16 * h), control1 = CGPoint(x = 0.40 * w, y = 0.54 * h), control2 = CGPoint(x = 0.30 * w, y = 0.46 * h))
        p.closeSubpath()
        // The stem starts at 0.52h, above the cup tip at 0.54h, so in a 100 by 100 rect the pieces
        // overlap by 2 points and no gap shows.
        p.move(CGPoint(x = 0.44 * w, y = 0.52 * h))
        p.addLine(CGPoint(x = 0.56 * w, y = 0.52 * h))
        p.addLine(CGPoint(x = 0.56 * w, y = 0.72 * h))
        // The foot widens from the stem's 12 percent of the width to 40 percent.
        p.addLine(CGPoint(x = 0.70 * w, y = 0.74 * h))
        p.addLine(CGPoint(x = 0.70 * w, y = 0.86 * h))
        p.addLine(CGPoint(x = 0.30 * w, y = 0.86 * h))
        p.addLine(CGPoint(x = 0.30 * w, y = 0.74 * h))
        p.addLine(CGPoint(x = 0.44 * w, y = 0.72 * h))
        p.closeSubpath()
        return p.sref()
    }

    companion object {
    }
}
