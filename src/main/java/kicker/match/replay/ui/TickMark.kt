/*
 * Draws one thin translucent white bar, vertical or horizontal, placed by its index together with
 * the origin and spacing values.
 */
package kicker.match.replay.ui

import skip.lib.Double
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Rectangle
import skip.ui.View

class TickMark : View {
    /**
     * Any value other than 0 takes the horizontal branch.
     */
    val orientation: Int  // 0 = vertical line, 1 = horizontal line
    val barLength: Double
    val originX: Double
    val originY: Double
    val spacing: Double
    val index: Int

    constructor(orientation: Int, barLength: Double, originX: Double, originY: Double, spacing: Double, index: Int) {
        this.orientation = orientation
        this.barLength = barLength
        this.originX = originX
        this.originY = originY
        this.spacing = spacing
        this.index = index
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            if (orientation == 0) {
                Rectangle()
                    .fill(Color.white.opacity(0.30))
                    .frame(width = 1.0, height = barLength)
                    .position(
                        x = Double(index) * spacing / 8.0 + originX,
                        y = barLength / 2.0 + originY
                    )
                    .Compose(composectx)
            } else {
                // Here originY acts as the step and spacing as the offset: index 3, originY 12 and
                // spacing 5 give y = 17, with x fixed at half of originX.
                Rectangle()
                    .fill(Color.white.opacity(0.22))
                    .frame(width = barLength, height = 1.0)
                    .position(
                        x = originX / 2.0,
                        y = Double(index) * originY / 3.0 + spacing
                    )
                    .Compose(composectx)
            }
            ComposeResult.ok
        }
    }
}
