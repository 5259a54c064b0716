/*
 * Draws a green bar whose height is level times maxHeight, bottom-aligned in a full-width frame,
 * followed by a red marker 14 wide and scaleFactor times maxHeight tall, shifted up by a third of
 * maxHeight. For example, with maxHeight 90 and level 0.5 the green bar is 45 tall; with
 * scaleFactor 0.2 the red marker is 18 tall and raised by 30.
 */
package kicker.classic.phone.ui

import skip.lib.Double
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult

class ProgressBarLambda(val maxHeight: Double, val level: Double, val scaleFactor: Double) : (ComposeContext, Any?, Any?) -> Any? {
    override fun invoke(context: ComposeContext, composer: Any?, changed: Any?): Any? {
        val composer = composer as androidx.compose.runtime.Composer
        val changed = changed as Int
        val background = androidx.media3.common.util.e.k(composer, -1187302731).fill(Color(red = 0.0, green = 0.8, blue = 0.0))
            .frame(height = Double(level) * maxHeight)
            .frame(maxWidth = Double.infinity, alignment = Alignment.bottom)
        // The red marker is built from the value returned when the green bar is passed in with
        // context, composer and the masked changed flags, and it is composed afterwards.
        val range = androidx.media3.common.util.e.l(background, context, composer, changed and 0xE).fill(Color(red = 1.0, green = 0.0, blue = 0.0))
            .frame(width = 14.0, height = Double(scaleFactor) * maxHeight)
            .offset(y = -maxHeight / 3.0)
        range.Compose(context, composer, changed and 0xE)
        val result = ComposeResult.ok
        composer.endReplaceGroup()
        return result
    }
}
