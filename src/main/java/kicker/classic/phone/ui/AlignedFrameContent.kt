/*
 * Composes a content view inside a frame whose width comes from a TributeStatColumn, for use as a
 * three-argument compose lambda. The caller passes a ComposeContext, a Composer and an Int changed
 * mask, and invoke casts them before choosing a branch by mode. A positive metrics.value gives a
 * fixed frame of 42% of that value, and any other value stretches the frame to infinite max width.
 * metrics.highlight picks trailing alignment over leading. Both modes lay out the same way and
 * differ only in their replace-group keys.
 */
package kicker.classic.phone.ui

import kicker.tribute.ui.TributeStatColumn
import kotlin.jvm.functions.Function3
import skip.lib.Double
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.View
import androidx.compose.runtime.Composer

/**
 * The mode passed at construction fixes which group keys invoke uses, and owner is accepted but
 * not stored.
 */
class AlignedFrameContent(
    @JvmField val metrics: TributeStatColumn,
    @JvmField val content: View,
    owner: View, // the StatRowView that holds it (defined nowhere; unused here)
    @JvmField val mode: Int
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(rawContext: Any?, rawComposer: Any?, rawChanged: Any?): Any? {
        when (mode) {
            0 -> {
                val context = rawContext as ComposeContext
                val composer = rawComposer as Composer
                val changed = rawChanged as Int
                // Opens the outer replace group that the endReplaceGroup before the return closes.
                // The two inner branches use different keys so the composer can tell the fixed and
                // flexible layouts apart across recompositions.
                composer.startReplaceGroup(-1816033971)
                val width = metrics.value
                val trailing = metrics.highlight
                // A positive value gives a fixed width, otherwise the content fills the row
                if (width > 0.0) {
                    composer.startReplaceGroup(-2059895894)
                    // For example, a value of 200 gives a frame 84 wide.
                    val frameWidth = Double(metrics.value) * 0.42
                    content.frame(width = frameWidth, alignment = if (trailing) Alignment.trailing else Alignment.leading)
                        .Compose(context, composer, changed and 0xe)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-2059720403)
                    val maxWidth = Double.infinity
                    content.frame(maxWidth = maxWidth, alignment = if (trailing) Alignment.trailing else Alignment.leading)
                        .Compose(context, composer, changed and 0xe)
                    composer.endReplaceGroup()
                }
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
            else -> {
                val context = rawContext as ComposeContext
                val composer = rawComposer as Composer
                val changed = rawChanged as Int
                composer.startReplaceGroup(261095959)
                val width = metrics.value
                val trailing = metrics.highlight
                if (width > 0.0) {
                    composer.startReplaceGroup(124015264)
                    val frameWidth = Double(metrics.value) * 0.42
                    content.frame(width = frameWidth, alignment = if (trailing) Alignment.trailing else Alignment.leading)
                        .Compose(context, composer, changed and 0xe)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(124190755)
                    val maxWidth = Double.infinity
                    content.frame(maxWidth = maxWidth, alignment = if (trailing) Alignment.trailing else Alignment.leading)
                        .Compose(context, composer, changed and 0xe)
                    composer.endReplaceGroup()
                }
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
        }
    }
}
