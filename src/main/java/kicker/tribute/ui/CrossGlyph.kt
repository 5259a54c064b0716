package kicker.tribute.ui

import skip.lib.CGPoint
import skip.lib.CGRect
import skip.lib.sref
import skip.ui.Path
import skip.ui.Shape
import skip.ui.ShapeCompanion

/// Two crossing diagonal strokes.
/// A cross drawn from corner to corner of the given rect.
internal class CrossGlyph: Shape {
    override fun path(inRect: CGRect): Path {
        var path = Path()
        // Strokes run corner to corner, so in a non-square rect they do not cross at right angles.
        path.move(to = CGPoint(x = inRect.minX, y = inRect.minY))
        path.addLine(to = CGPoint(x = inRect.maxX, y = inRect.maxY))
        // Moving to the opposite corner first keeps the two diagonals as separate strokes, with no
        // line along the top edge.
        path.move(to = CGPoint(x = inRect.maxX, y = inRect.minY))
        path.addLine(to = CGPoint(x = inRect.minX, y = inRect.maxY))
        return path.sref()
    }

    companion object: ShapeCompanion {
    }
}
