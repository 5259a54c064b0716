/*
 * Draws three equal circles in a row across the shape's rectangle, with their size set by the
 * height alone.
 */
package kicker.tribute.ui

import skip.lib.CGRect
import skip.lib.arrayOf
import skip.lib.sref
import skip.ui.Path
import skip.ui.Shape

class ThreeDotsShape : Shape {
    override fun path(rect: CGRect): Path {
        val path = Path()
        val width = rect.width
        val height = rect.height
        // The radius is 12 percent of the height. For a 100×50 rect this gives radius 6, with
        // centres at x 22, 50 and 78 and y 25.
        val radius = height * 0.12
        val centerY = height * 0.5
        // Three dots spread across the width, vertically centred
        for (x in arrayOf(width * 0.22, width * 0.5, width * 0.78)) {
            val diameter = radius * 2.0
            path.addEllipse(CGRect(x - radius, centerY - radius, diameter, diameter))
        }
        return path.sref()
    }

    companion object {
    }
}
