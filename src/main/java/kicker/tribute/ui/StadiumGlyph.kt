/*
 * Draws a stadium outline as two ellipses scaled to the given rectangle, with the small oval
 * inside the large one.
 */
package kicker.tribute.ui

import skip.lib.CGRect
import skip.lib.sref
import skip.ui.Path
import skip.ui.Shape

/** Stadion-Umriss: äußeres Oval mit kleinerem Innenoval. */
class StadiumGlyph : Shape {

    override fun path(rect: CGRect): Path {
        val path = Path()
        val width = rect.width
        val height = rect.height
        // For a 100 by 100 rect the outer oval spans x 5 to 95 and y 30 to 75, and the inner one
        // spans x 30 to 70 and y 44 to 62.
        path.addEllipse(CGRect(0.05 * width, height * 0.3, 0.9 * width, 0.45 * height))
        path.addEllipse(CGRect(width * 0.3, height * 0.44, width * 0.4, height * 0.18))
        return path.sref()
    }

    companion object
}
