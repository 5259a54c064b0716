/*
 * Composes one text view inside a frame aligned leading or trailing. The frame has a fixed width
 * when width is positive and fills the available width otherwise. kind picks between two branches
 * with identical layout that differ only in the numeric keys passed to startReplaceGroup and
 * androidx.media3.common.util.e.m. Each branch calls endReplaceGroup after composing its text, and
 * every path calls endReplaceGroup once more before returning
 * ComposeResult.ok.
 */
package kicker.classic.phone.ui

import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.ComposeContext
import skip.ui.ComposeResult

class AlignedTextLambda(val width: Double, val text: String, val trailing: Boolean, val kind: Int) : (ComposeContext, Any?, Any?) -> Any? {
    override fun invoke(context: ComposeContext, composer: Any?, changed: Any?): Any? {
        val infinite = Double.infinity
        val composer = composer as androidx.compose.runtime.Composer
        val changed = changed as Int
        // The alignment places the text inside its frame, so it only has a visible effect when the
        // frame is wider than the text.
        val padAlignment = if (trailing) Alignment.trailing else Alignment.leading
        if (kind == 0) {
            composer.startReplaceGroup(1332057527)
            // A width of zero or less selects the stretching frame with maxWidth set to infinity
            // instead of a fixed width.
            if (width > 0.0) {
                // Only the low bits of changed, masked with 0xE, are passed on to Compose.
                androidx.media3.common.util.e.m(composer, 2123008896, text).frame(width = width, alignment = padAlignment).Compose(context, composer, changed and 0xE)
                composer.endReplaceGroup()
            } else {
                androidx.media3.common.util.e.m(composer, 2123184883, text).frame(maxWidth = infinite, alignment = padAlignment).Compose(context, composer, changed and 0xE)
                composer.endReplaceGroup()
            }
        } else {
            composer.startReplaceGroup(426023960)
            if (width > 0.0) {
                androidx.media3.common.util.e.m(composer, 51502463, text).frame(width = width, alignment = padAlignment).Compose(context, composer, changed and 0xE)
                composer.endReplaceGroup()
            } else {
                androidx.media3.common.util.e.m(composer, 51678450, text).frame(maxWidth = infinite, alignment = padAlignment).Compose(context, composer, changed and 0xE)
                composer.endReplaceGroup()
            }
        }
        val result = ComposeResult.ok
        // This final endReplaceGroup runs on every path, after the one each branch already called.
        composer.endReplaceGroup()
        return result
    }
}
