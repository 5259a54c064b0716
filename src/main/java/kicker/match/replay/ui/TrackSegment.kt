/*
 * Holds one track piece: two rectangle lists, rects and regularRects, plus start and end
 * coordinates; it only stores these values.
 */
package kicker.match.replay.ui

import skip.lib.Array
import skip.lib.CGRect
import skip.lib.sref

internal class TrackSegment(
    rects: Array<CGRect>,
    regularRects: Array<CGRect>,
    startX: Double,
    startY: Double,
    endX: Double,
    endY: Double
) {
    val rects: Array<CGRect> = rects.sref()
    val regularRects: Array<CGRect> = regularRects.sref()
    val startX: Double = startX
    val startY: Double = startY
    val endX: Double = endX
    val endY: Double = endY
}
