/*
 * Builds a cloud from four overlapping closed subpaths: a rounded base and three ellipses, all
 * sized as fractions of the rect.
 */
package kicker.tribute.ui

import skip.lib.CGRect
import skip.lib.CGSize
import skip.ui.Path
import skip.ui.Shape
import skip.ui.ShapeCompanion

/// Cloud: three lobes over a rounded base.
internal class CloudShape: Shape {
    /**
     * The base is 0.6 of the height tall, with corners 0.3 of the height on both axes. Its short
     * ends are therefore half-circles whenever its 0.8 width is at least that tall.
     */
    override fun path(inRect: CGRect): Path {
        var path = Path()
        // Rounded base.
        path.addRoundedRect(in_ = CGRect(x = inRect.minX + inRect.width * 0.1, y = inRect.minY + inRect.height * 0.4, width = inRect.width * 0.8, height = inRect.height * 0.6), cornerSize = CGSize(width = inRect.height * 0.3, height = inRect.height * 0.3))
        // Three lobes.
        path.addEllipse(in_ = CGRect(x = inRect.minX + inRect.width * 0.05, y = inRect.minY + inRect.height * 0.18, width = inRect.width * 0.4, height = inRect.height * 0.44))
        // The middle lobe is the largest and the only part that reaches the rect's top edge.
        path.addEllipse(in_ = CGRect(x = inRect.minX + inRect.width * 0.25, y = inRect.minY, width = inRect.width * 0.5, height = inRect.height * 0.7))
        path.addEllipse(in_ = CGRect(x = inRect.minX + inRect.width * 0.55, y = inRect.minY + inRect.height * 0.22, width = inRect.width * 0.4, height = inRect.height * 0.42))
        return path
    }

    companion object: ShapeCompanion {
    }
}
