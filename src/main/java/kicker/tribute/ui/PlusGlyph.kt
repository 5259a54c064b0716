package kicker.tribute.ui

import skip.lib.CGRect
import skip.lib.sref
import skip.ui.Path
import skip.ui.Shape

/** A plus cross drawn as a vector path, so it stays sharp at any size. */
class PlusGlyph: Shape {
    constructor()

    override fun path(rect: CGRect): Path {
        var path = Path()
        // Both bars take their thickness from the height, so they match in a non-square rect. A
        // 20-pt rect gives 4.4-pt bars.
        val t = rect.height * 0.22
        path.addRect(CGRect(x = rect.minX, y = rect.midY - t / 2.0, width = rect.width, height = t))
        path.addRect(CGRect(x = rect.midX - t / 2.0, y = rect.minY, width = t, height = rect.height))
        return path.sref()
    }

    companion object {
    }
}
