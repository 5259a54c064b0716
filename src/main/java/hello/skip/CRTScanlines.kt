// CRTScanlines (missing, written from View.crtScanlines() in IPhoneKit.kt): an old monitor's thin dark lines over a screen.
package hello.skip

import skip.lib.CGRect
import skip.ui.Color
import skip.ui.Path
import skip.ui.Shape
import skip.ui.View

/** One dark line every three points, over the whole frame; taps pass through. */
internal class CRTScanlines: View {
    override fun body(): View = ScanlineShape().fill(Color.black.opacity(0.18)).allowsHitTesting(false)

    private class ScanlineShape: Shape {
        override fun path(rect: CGRect): Path {
            val path = Path()
            var y = rect.minY
            while (y < rect.maxY) {
                path.addRect(CGRect(rect.minX, y, rect.width, 1.0))
                y += 3.0
            }
            return path
        }
    }
}
