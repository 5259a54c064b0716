/*
 * Composes an upper-cased title in one of two layouts, picked by variant, and wraps whichever it
 * draws in its own replace group so the two keep separate slot state. The label's font size
 * depends on settings, and every piece is coloured with TributeColors.highlightColor.
 */
package kicker.tribute.ui

import skip.lib.uppercased
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.Text

/** Upper-cased title label: variant 0 is followed by a chevron, any other variant is drawn in a stroked box. */
class TitleLabel(
    @JvmField val label: String,
    @JvmField val settings: TributeExchangeView,
    @JvmField val variant: Int,
) : Function3<ComposeContext, androidx.compose.runtime.Composer, Int, ComposeResult> {

    override fun invoke(context: ComposeContext, composer: androidx.compose.runtime.Composer, flags: Int): ComposeResult {
        val composerImpl = composer as androidx.compose.runtime.Composer
        when (variant) {
            0 -> {
                composerImpl.startReplaceGroup(1000111196)
                val contextFlags = flags and 0xe
                // Label and chevron share one size: 16 when settings.compact is true, otherwise
                // 19. Children receive flags and 0xe, which keeps only bits 1 to 3 of the caller's
                // flags.
                androidx.media3.common.util.e.o(1, Text(label.uppercased()).font(RetroFont.bold(if (settings.compact) 16.0 else 19.0)).foregroundColor(TributeColors.highlightColor), 0.6).Compose(context, composerImpl, contextFlags)
                Spacer(4.0).Compose(context, composerImpl, (Spacer.`$stable` shl 3) or contextFlags)
                Text("›").font(RetroFont.bold(if (settings.compact) 16.0 else 19.0)).foregroundColor(TributeColors.highlightColor).Compose(context, composerImpl, (Text.`$stable` shl 3) or contextFlags)
                val ok = ComposeResult.ok
                composerImpl.endReplaceGroup()
                return ok
            }
            else -> {
                composerImpl.startReplaceGroup(95934733)
                // This variant takes its size from settings.smallFontSize() instead of the compact
                // switch. It pads the text 4 vertically and 10 horizontally, and only then
                // overlays a rectangle stroked at line width 1.0, so the border surrounds the
                // padded text.
                Text(label.uppercased()).font(RetroFont.bold(settings.smallFontSize())).foregroundColor(TributeColors.highlightColor).padding(Edge.Set.vertical, 4.0).padding(Edge.Set.horizontal, 10.0).overlay(Rectangle().stroke(TributeColors.highlightColor, lineWidth = 1.0)).Compose(context, composerImpl, flags and 0xe)
                val ok = ComposeResult.ok
                composerImpl.endReplaceGroup()
                return ok
            }
        }
    }
}
