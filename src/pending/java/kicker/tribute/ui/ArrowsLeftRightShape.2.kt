package kicker.tribute.ui

import androidx.media3.common.util.e
import skip.lib.CGPoint
import skip.lib.CGRect
import skip.lib.sref
import skip.ui.Path
import skip.ui.Shape

/**
 * All points are fractions of the rect, so the icon scales to any size.
 */
internal class ArrowsLeftRightShape : Shape {
    override fun path(rect: CGRect): Path {
        val path = e.j(rect)
        val w = rect.width
        val h = rect.height

        // Top arrow pointing left: shaft across the upper half ...
        val top = h * 0.34
        // For a 100x50 rect the shaft runs at y=17 from x=88 to x=16.
        path.move(CGPoint(x = w * 0.88, y = top))
        path.addLine(CGPoint(x = w * 0.16, y = top))
        // ... with a head wing on the left end.
        path.move(CGPoint(x = w * 0.34, y = top - h * 0.13))
        path.addLine(CGPoint(x = w * 0.14, y = top))
        path.addLine(CGPoint(x = w * 0.34, y = top + h * 0.13))

        // Bottom arrow pointing right: shaft + mirrored head wing.
        val bottom = h * 0.66
        // Every bottom fraction mirrors the top one: 0.66=1-0.34, 0.12=1-0.88, 0.86=1-0.14.
        path.move(CGPoint(x = w * 0.12, y = bottom))
        path.addLine(CGPoint(x = w * 0.84, y = bottom))
        path.move(CGPoint(x = w * 0.66, y = bottom - h * 0.13))
        path.addLine(CGPoint(x = w * 0.86, y = bottom))
        path.addLine(CGPoint(x = w * 0.66, y = bottom + h * 0.13))
        return path.sref()
    }

    companion object {
    }
}
