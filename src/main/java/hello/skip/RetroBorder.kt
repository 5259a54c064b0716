// retroBorder is missing from the first commit: written from its callers, the Retro screens' plain
// rectangular frame drawn over a view.
package hello.skip

import skip.ui.Color
import skip.ui.Rectangle
import skip.ui.View

internal fun View.retroBorder(color: Color = Color.kickerCyan, lineWidth: Double = 1.5): View {
    return overlay(Rectangle().stroke(color, lineWidth = lineWidth))
}
