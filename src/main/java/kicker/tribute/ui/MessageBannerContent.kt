// MessageBannerView's content (its call `new TributeActionContent(view, 0)` names a class defined nowhere; the
// first commit's TributeActionContent.kt draws another banner design): title, message and a button to go on.
package kicker.tribute.ui

import androidx.compose.runtime.Composer
import skip.lib.infinity
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.View

/** Kind 0 (the only kind its caller uses): the banner page; Weiter runs the banner's action. */
class TributeActionContent(val view: MessageBannerView, val kind: Int) : Function3<ComposeContext, Composer, Int, ComposeResult> {
    override fun invoke(composectx: ComposeContext, composer: Composer, changed: Int): ComposeResult {
        page().Compose(composectx, composer, changed and 0b1110)
        return ComposeResult.ok
    }

    private fun page(): View = VStack(spacing = 0.0) { ->
        ComposeBuilder { composectx: ComposeContext ->
            Text(view.title).font(RetroFont.bold(28.0)).foregroundColor(TributeColors.highlightColor)
                .padding(Edge.Set.top, 30.0).Compose(composectx)
            Spacer(minLength = 0.0).Compose(composectx)
            Text(view.message ?: "").font(RetroFont.bold(34.0)).foregroundColor(TributeColors.plainColor)
                .multilineTextAlignment(TextAlignment.center).padding(Edge.Set.horizontal, 40.0).Compose(composectx)
            Spacer(minLength = 0.0).Compose(composectx)
            TributeButton("Weiter") { view.action.invoke() }.frame(maxWidth = 320.0).padding(Edge.Set.bottom, 30.0).Compose(composectx)
            ComposeResult.ok
        }
    }.frame(maxWidth = Double.infinity, maxHeight = Double.infinity).background(TributeColors.backgroundColor.ignoresSafeArea())
}
