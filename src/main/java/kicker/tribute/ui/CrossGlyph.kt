package kicker.tribute.ui

import skip.lib.CGPoint
import skip.lib.CGRect
import skip.ui.Path
import skip.ui.Shape
import skip.ui.ShapeCompanion

/// Two crossing diagonal strokes.
internal class CrossGlyph: Shape {
    override fun path(inRect: CGRect): Path {
        var path = Path()
        // Strokes run corner to corner, so in a non-square rect they do not cross at right angles.
        path.move(to = CGPoint(x = inRect.minX, y = inRect.minY))
        path.addLine(to = CGPoint(x = inRect.maxX, y = inRect.maxY))
        path.move(to = CGPoint(x = inRect.maxX, y = inRect.minY))
        path.addLine(to = CGPoint(x = inRect.minX, y = inRect.maxY))
        return path
    }

    companion object: ShapeCompanion {
    }
}
