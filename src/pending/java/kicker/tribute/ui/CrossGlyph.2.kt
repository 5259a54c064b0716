package kicker.tribute.ui

import skip.lib.CGPoint
import skip.lib.CGRect
import skip.lib.sref
import skip.ui.Path
import skip.ui.Shape

/// A cross drawn from corner to corner of the given rect.
internal class CrossGlyph: Shape {

    override fun path(rect: CGRect): Path {
        val path = Path()
        path.move(CGPoint(rect.minX, rect.minY))
        path.addLine(CGPoint(rect.maxX, rect.maxY))
        // Moving to the opposite corner first keeps the two diagonals as separate strokes, with no
        // line along the top edge.
        path.move(CGPoint(rect.maxX, rect.minY))
        path.addLine(CGPoint(rect.minX, rect.maxY))
        return path.sref()
    }

    companion object {
    }
}
