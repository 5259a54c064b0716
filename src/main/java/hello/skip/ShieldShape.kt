// ShieldShape (missing): the club crest outline of the manage tile and the hub's Verein tab.
package hello.skip

import skip.lib.CGPoint
import skip.lib.CGRect
import skip.ui.Path
import skip.ui.Shape

/**
 * A crest: flat top, straight sides down to two thirds, then curves meeting in a point at the
 * bottom centre. Points are fractions of the rect.
 */
class ShieldShape: Shape {
    override fun path(in_: CGRect): Path {
        val p = Path()
        val w = in_.width
        val h = in_.height
        p.move(CGPoint(x = 0.15 * w, y = 0.1 * h))
        p.addLine(CGPoint(x = 0.85 * w, y = 0.1 * h))
        p.addLine(CGPoint(x = 0.85 * w, y = 0.55 * h))
        p.addQuadCurve(CGPoint(x = 0.5 * w, y = 0.92 * h), control = CGPoint(x = 0.82 * w, y = 0.8 * h))
        p.addQuadCurve(CGPoint(x = 0.15 * w, y = 0.55 * h), control = CGPoint(x = 0.18 * w, y = 0.8 * h))
        p.closeSubpath()
        return p
    }
}
