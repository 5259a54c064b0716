/*
 * Renders one line of text in the retro body font, either in a fixed-width frame or stretched
 * across all offered width, aligned to the leading or trailing edge. Text that is too long shrinks
 * down to 60 percent of its size instead of wrapping.
 */
package kicker.tribute.ui

import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Text
import skip.ui.View

class FramedLabel(
    private val width: Double,
    private val text: String,
    private val color: Color,
    private val trailing: Boolean,
) : View {

    override fun body(): View = ComposeBuilder { composectx: ComposeContext ->
        if (width > 0.0) {
            Text(text)
                .font(RetroFont.body(20.0))
                .foregroundColor(color)
                .lineLimit(1)
                .minimumScaleFactor(0.6)
                .frame(width = width, alignment = if (trailing) Alignment.trailing else Alignment.leading)
                .Compose(composectx)
        } else {
            Text(text)
                .font(RetroFont.body(20.0))
                .foregroundColor(color)
                .lineLimit(1)
                .minimumScaleFactor(0.6)
                .frame(maxWidth = Double.infinity, alignment = if (trailing) Alignment.trailing else Alignment.leading)
                .Compose(composectx)
        }
        ComposeResult.ok
    }
}
