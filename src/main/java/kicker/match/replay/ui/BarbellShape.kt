package kicker.match.replay.ui

import skip.lib.CGRect
import skip.lib.CGSize
import skip.ui.Path
import skip.ui.Shape

/// PlayerSprite's arms: a bar of the given thickness across the middle of the frame, each end
/// `inset` (a fraction of the width) in from the edge, with a round hand at either end.
internal class BarbellShape(val thickness: Double, val inset: Double) : Shape {
    override fun path(in_: CGRect): Path {
        val path = Path()
        val left = in_.minX + in_.width * inset
        val right = in_.maxX - in_.width * inset
        val midY = in_.midY
        path.addRoundedRect(CGRect(left, midY - thickness / 2.0, right - left, thickness), CGSize(thickness / 2.0, thickness / 2.0))
        for (x in listOf(left, right)) {
            path.addEllipse(CGRect(x - thickness, midY - thickness, thickness * 2.0, thickness * 2.0))
        }
        return path
    }
}
