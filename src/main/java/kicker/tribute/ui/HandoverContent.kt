// HotSeatHandoverView's content (defined nowhere; written from its call): the next manager's name and club over the background, and a button to take over.
package kicker.tribute.ui

import androidx.compose.runtime.Composer
import skip.lib.infinity
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.View
import skip.ui.ZStack

/** Kind 0 (the only kind its caller uses): the handover page; highlighted draws the title larger. */
class HandoverContent(val view: HotSeatHandoverView, val kind: Int) : Function3<ComposeContext, Composer, Int, ComposeResult> {
    /**
     * Composes the page, passing on only the 0b1110 bits of the caller's change flags, and always
     * reports ComposeResult.ok.
     */
    override fun invoke(composectx: ComposeContext, composer: Composer, changed: Int): ComposeResult {
        page().Compose(composectx, composer, changed and 0b1110)
        return ComposeResult.ok
    }

    /**
     * Layers the view's background, or the default background colour when it has none, under a 55%
     * black veil that fills the whole screen. The text and button are centred on that veil with 24
     * points of padding.
     */
    private fun page(): View = ZStack { ->
        ComposeBuilder { composectx: ComposeContext ->
            (view.background ?: TributeColors.backgroundColor).ignoresSafeArea().Compose(composectx)
            VStack(spacing = 16.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    view.title?.let { title ->
                        Text(title).font(RetroFont.bold(if (view.highlighted) 36.0 else 28.0)).foregroundColor(TributeColors.highlightColor)
                            .multilineTextAlignment(TextAlignment.center).Compose(composectx)
                    }
                    // When the subtitle is null it is left out entirely, and the column closes up
                    // around the remaining items.
                    view.subtitle?.let { subtitle ->
                        Text(subtitle).font(RetroFont.body(20.0)).foregroundColor(TributeColors.plainColor)
                            .multilineTextAlignment(TextAlignment.center).Compose(composectx)
                    }
                    // The button is capped at 320 points wide and set 24 points below the text.
                    // Tapping it calls view.onTap.
                    TributeButton("Weiter", view.onTap).frame(maxWidth = 320.0).padding(Edge.Set.top, 24.0).Compose(composectx)
                    ComposeResult.ok
                }
            }.padding(24.0).frame(maxWidth = Double.infinity, maxHeight = Double.infinity).background(TributeColors.black.opacity(0.55)).Compose(composectx)
            ComposeResult.ok
        }
    }
}
