/*
 * Draws one short-or-long mode card in two passes. Kind 0 lays out the bordered, full-width frame
 * and re-enters this class with kind 1 to emit the title and hint inside it. Selection fills the
 * frame with the accent colour and switches both texts to the background colour, so they stay
 * readable on the fill.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import skip.lib.infinity
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Rectangle
import skip.ui.Text
import skip.ui.VStack

class ModeOptionCard(val isShort: Boolean, val settings: TributeExchangeView, val selected: Boolean, val accent: Color, val kind: Int) {
    // kind 0: Kartenrahmen, sonst Titel und Hinweis der Karte
    @Composable
    operator fun invoke(context: ComposeContext): ComposeResult {
        when (kind) {
            0 -> {
                // The builder is remembered against every constructor value except kind, so
                // recomposition reuses it until one of them changes. The inner card is always made
                // with kind 1, which falls into the else branch.
                val content = remember(isShort, settings, selected, accent) { ComposeBuilder { composectx: ComposeContext -> ModeOptionCard(isShort, settings, selected, accent, 1).invoke(composectx) } }
                VStack(spacing = 2.0, content = content)
                    .padding(Edge.Set.vertical, 8.0)
                    .frame(maxWidth = Double.infinity)
                    .background(if (selected) accent else Color.clear)
                    .overlay(Rectangle().stroke(accent, lineWidth = 2.0))
                    .Compose(context)
                return ComposeResult.ok
            }
            else -> {
                // isShort picks the label: true gives the down-arrow SHORT title and false the
                // up-arrow LONG title. Its font size is 16 in compact settings and 19 otherwise.
                val shortTitle = if (isShort) "\u25bc SHORT" else "\u25b2 LONG"
                Text(shortTitle)
                    .font(RetroFont.bold(if (settings.compact) 16.0 else 19.0))
                    .foregroundColor(if (selected) TributeColors.backgroundColor else accent)
                    .Compose(context)
                val hint = if (isShort) "gewinnt bei Niederlagen" else "gewinnt bei Siegen"
                // The hint is held to one line and may shrink to 60% of its font size instead of
                // wrapping.
                Text(hint)
                    .font(RetroFont.body(settings.smallFontSize()))
                    .foregroundColor(if (selected) TributeColors.backgroundColor else TributeColors.plainColor)
                    .lineLimit(1)
                    .minimumScaleFactor(0.6)
                    .Compose(context)
                return ComposeResult.ok
            }
        }
    }
}
