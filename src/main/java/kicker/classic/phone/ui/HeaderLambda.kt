/*
 * Draws a screen header from a LabelView in two steps chosen by mode. Mode 0 builds a zero-spacing
 * VStack whose content lambda is remembered in the composer and creates a mode 1 instance over the
 * same header. Mode 1 draws the uppercased title on a pink-to-magenta gradient band, followed by a
 * 12-point clear gap.
 */
package kicker.classic.phone.ui

import skip.lib.arrayOf
import skip.lib.infinity
import skip.lib.uppercased
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.LinearGradient
import skip.ui.Text
import skip.ui.UnitPoint
import skip.ui.VStack
import skip.ui.View

internal class HeaderLambda(val header: LabelView, val mode: Int): (ComposeContext, androidx.compose.runtime.Composer, Int) -> ComposeResult {
    override operator fun invoke(context: ComposeContext, composer: androidx.compose.runtime.Composer, changed: Int): ComposeResult {
        when (mode) {
            0 -> {
                composer.startReplaceableGroup(1562714669)
                // Reuse the cached content unless the header changed.
                var content = composer.rememberedValue()
                // changedInstance compares by identity, so a new LabelView instance rebuilds the
                // lambda even if it has the same title. Empty marks the first composition, when
                // nothing is stored yet.
                if (composer.changedInstance(header) || content == androidx.compose.runtime.Composer.Empty) {
                    content = { ComposeBuilder(HeaderLambda(header, 1)) }
                    composer.updateRememberedValue(content)
                }
                val result = VStack(spacing = 0.0, content = content as () -> View).Compose(context, composer, changed and 0b1110 or (VStack.`$stable` shl 3))
                composer.endReplaceableGroup()
                // Mode 0 returns the VStack's own result, while mode 1 always reports ok.
                return result
            }
            else -> {
                composer.startReplaceableGroup(-1246996283)
                // The title is uppercased before styling; for example, 'Tabelle' shows as
                // 'TABELLE'.
                val title = Text(header.title.uppercased()).font(RetroFont.bold(RetroFontHolder.screenTitle))
                androidx.media3.common.util.e.o(1, title.foregroundColor(AppColors.white), 0.5).frame(maxWidth = Double.infinity).padding(Edge.Set.vertical, 12.0).padding(Edge.Set.horizontal, 16.0).background(LinearGradient(colors = arrayOf(AppColors.pink, AppColors.magenta), startPoint = UnitPoint.leading, endPoint = UnitPoint.trailing)).Compose(context, composer, changed and 0b1110)
                Color.clear.frame(height = 12.0).Compose(context, composer, changed and 0b1110)
                composer.endReplaceableGroup()
                return ComposeResult.ok
            }
        }
    }
}
