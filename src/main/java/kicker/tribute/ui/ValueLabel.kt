/*
 * Draws a single-line value in the retro body font at size 20, which may shrink to 60 % to fit. It
 * uses a fixed width when one is given and otherwise fills the available width, aligned to the
 * trailing or leading edge.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composer
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Text
import kotlin.jvm.functions.Function3

class ValueLabel(val width: Double, val text: String, val color: Color, val alignEnd: Boolean): Function3<ComposeContext, Composer, Int, Any> {
    override fun invoke(composectx: ComposeContext, composer: Composer, changed: Int): Any {
        // Only a positive width fixes the frame. Zero or a negative width makes the text take
        // maximum width instead.
        if (width > 0.0) {
            Text(text).font(RetroFont.body(20.0)).foregroundColor(color).lineLimit(1).minimumScaleFactor(0.6).frame(width = width, alignment = if (alignEnd) Alignment.trailing else Alignment.leading).Compose(composectx, composer, changed and 0b1110)
        } else {
            Text(text).font(RetroFont.body(20.0)).foregroundColor(color).lineLimit(1).minimumScaleFactor(0.6).frame(maxWidth = Double.infinity, alignment = if (alignEnd) Alignment.trailing else Alignment.leading).Compose(composectx, composer, changed and 0b1110)
        }
        return ComposeResult.ok
    }
}
