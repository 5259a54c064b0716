/*
 * Draws a data point's label at the point's x and y, in one of two styles chosen by mode. Mode 0
 * uses the body font in the accent colour. Any other mode uses the bold font in the highlight
 * colour, on a single line inside a fixed-width frame. Both modes take their font size from
 * settings.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function3
import skip.lib.Double
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Text

// Mode 0 composes a plain label, any other mode a bold label of limited width.
class PositionedLabel : Function3<ComposeContext, Composer, Int, ComposeResult> {
    val mode: Int
    val item: DataPoint
    val settings: ChartLabelView
    constructor(item: DataPoint, settings: ChartLabelView, mode: Int) {
        this.mode = mode
        this.item = item
        this.settings = settings
    }
    @Composable override fun invoke(composectx: ComposeContext, composable: Composer, int: Int): ComposeResult {
        when (mode) {
            0 -> {
                // The point's coordinates are converted to Double before positioning, and the
                // label's size depends only on its text.
                Text(item.label).font(RetroFont.body(settings.fontSize())).foregroundColor(Color.accentColor).position(x = Double(item.x), y = Double(item.y)).Compose(composectx, composable, int and 0xe)
                return ComposeResult.ok
            }
            else -> {
                    // The frame is 220.0 wide when settings.large is set and 160.0 otherwise.
                    // Because position places the frame's centre on the point, the label stays
                    // centred there. Text that does not fit on one line is truncated.
                    Text(item.label).font(RetroFont.bold(settings.fontSize())).foregroundColor(Color.highlightColor).lineLimit(1).frame(width = if (settings.large) 220.0 else 160.0).position(x = Double(item.x), y = Double(item.y)).Compose(composectx, composable, int and 0xe)
                    return ComposeResult.ok
            }
        }
    }
}
