/*
 * Composes one text label inside a frame, for use as a Compose content lambda. A positive width
 * gives a fixed-width frame; zero or a negative width lets the label fill the available width.
 * alignEnd chooses trailing rather than leading alignment. variant only chooses which set of group
 * keys the composer receives, and it passes the changed flags, masked to the 0xe bits, to the
 * framed label.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composer
import skip.lib.*
import skip.ui.Alignment
import skip.ui.ComposeContext
import skip.ui.ComposeResult

class PointsValueContent(
    val width: Double,
    val text: String,
    val alignEnd: Boolean,
    val variant: Int
): (ComposeContext, Composer, Int) -> ComposeResult {
    override fun invoke(context: ComposeContext, composer: Composer, changed: Int): ComposeResult {
        // Both variants render the same view and only differ in their composition group keys.
        return when (variant) {
            0 -> {
                composer.startReplaceGroup(1332057527)
                // Width 0.0 takes the else branch. For example, width 60.0 gives a 60-point
                // column, while width 0.0 stretches the label.
                if (width > 0.0) {
                    val label = androidx.media3.common.util.e.m(composer, 2123008896, text)
                    label.frame(width = width, alignment = if (alignEnd) Alignment.trailing else Alignment.leading)
                        .Compose(context, composer, changed and 0xe)
                    composer.endReplaceGroup()
                } else {
                    val label = androidx.media3.common.util.e.m(composer, 2123184883, text)
                    label.frame(maxWidth = Double.infinity, alignment = if (alignEnd) Alignment.trailing else Alignment.leading)
                        .Compose(context, composer, changed and 0xe)
                    composer.endReplaceGroup()
                }
                val ok = ComposeResult.ok
                // Both width branches fall through to this second endReplaceGroup, so every path
                // makes two endReplaceGroup calls after the startReplaceGroup call.
                composer.endReplaceGroup()
                ok
            }
            else -> {
                // Any variant other than 0 lands here, with the same layout as variant 0 but its
                // own keys.
                composer.startReplaceGroup(426023960)
                if (width > 0.0) {
                    val label = androidx.media3.common.util.e.m(composer, 51502463, text)
                    label.frame(width = width, alignment = if (alignEnd) Alignment.trailing else Alignment.leading)
                        .Compose(context, composer, changed and 0xe)
                    composer.endReplaceGroup()
                } else {
                    val label = androidx.media3.common.util.e.m(composer, 51678450, text)
                    label.frame(maxWidth = Double.infinity, alignment = if (alignEnd) Alignment.trailing else Alignment.leading)
                        .Compose(context, composer, changed and 0xe)
                    composer.endReplaceGroup()
                }
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
        }
    }
}
