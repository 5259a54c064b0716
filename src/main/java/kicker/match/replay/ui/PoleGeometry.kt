/*
 * Holds an outline, a list of points and a pair of start and end coordinates as read-only values.
 * The init stores both arrays through sref().
 */
package kicker.match.replay.ui

import skip.lib.*

class PoleGeometry(outline: Array<CGPoint>, points: Array<CGPoint>, startX: Double, startY: Double, endX: Double, endY: Double) {
    val outline: Array<CGPoint>
    val points: Array<CGPoint>
    val startX: Double
    val startY: Double
    val endX: Double
    val endY: Double

    init {
        this.outline = outline.sref()
        this.points = points.sref()
        this.startX = startX
        this.startY = startY
        this.endX = endX
        this.endY = endY
    }
}
