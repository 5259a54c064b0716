/*
 * Builds its path by adding every rectangle that StadiumGeometry.segmentRects returns for the
 * stored paddings and widths. Of the rect passed in, only its width is handed to that helper.
 */
package kicker.match.replay.ui

import skip.lib.*
import skip.ui.*

internal class PitchStripeShape(
    val leftPadding: Double,
    val topPadding: Double,
    val bottomPadding: Double,
    val topWidth: Double,
    val bottomWidth: Double
) : Shape {
    override fun path(rect: CGRect): Path {
        val path = Path()
        for (currentRect in StadiumGeometry.segmentRects(leftPadding, topPadding, bottomPadding, topWidth, bottomWidth, rect.width)) {
            path.addRect(currentRect)
        }
        return path.sref()
    }
}
