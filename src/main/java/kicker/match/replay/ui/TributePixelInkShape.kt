/*
 * Builds a path of count side-by-side bars of equal width spanning the given rectangle, after
 * shrinking that rectangle on every edge by a margin of width / 64.
 */
package kicker.match.replay.ui

import kotlin.math.ceil
import skip.foundation.*
import skip.lib.*
import skip.ui.*

internal data class TributePixelInkShape(val count: Int) {
    fun path(in_: CGRect): Path {
        // Inset the rendered geometry by one pixel
        val scale = if ((in_.width > 0.0)) in_.width / 64.0 else 0.0
        val rect = in_.insetBy(dx = scale, dy = scale)
        // A count of zero or below still draws one bar. Bar widths are rounded up with ceil, so
        // neighbours can overlap: width 100 and count 3 give step 33.33 and bars 34 wide.
        val total = max(1, count)
        val step = rect.width / Double(total)

        return Path { p ->
            for (i in 0 until total) {
                p.addRect(
                    CGRect(
                        rect.minX + Double(i) * step,
                        rect.minY,
                        ceil(step),
                        rect.height,
                    ),
                )
            }
        }
    }

    companion object: ShapeCompanion {
    }
}
