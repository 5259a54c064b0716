// TributeDismissalView's content closures (defined nowhere; written from their calls): its terms column and its geometry layouts.
package kicker.tribute.ui

import androidx.compose.runtime.Composer
import skip.lib.infinity
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.View
import skip.ui.GeometryProxy

/** The column of contentStack: each of the view's terms as a centred text at the given font size (kind: its call site's case number, 2). */
class SpacedContent(val size: Double, val kind: Int, val view: TributeDismissalView) : () -> View {
    override fun invoke(): View = ComposeBuilder { composectx: ComposeContext ->
        ForEach(view.terms, null) { term ->
            Text("${term ?: ""}").font(RetroFont.body(size)).foregroundColor(TributeColors.plainColor)
                .multilineTextAlignment(TextAlignment.center)
        }.Compose(composectx)
        ComposeResult.ok
    }
}

/**
 * Layouts that read the reader's size: variant 1 is the black backdrop filling it, variant 2 the
 * section laid out at least as tall as the reader, scrolling when its terms run longer.
 */
class GeometryContent(val view: TributeDismissalView, val proxy: GeometryProxy, val variant: Int) : Function3<ComposeContext, Composer, Int, ComposeResult> {
    override fun invoke(composectx: ComposeContext, composer: Composer, changed: Int): ComposeResult {
        when (variant) {
            1 -> TributeColors.black.frame(width = proxy.size.width, height = proxy.size.height).Compose(composectx, composer, changed and 0b1110)
            else -> ScrollView { ->
                ComposeBuilder { composectx: ComposeContext ->
                    VStack(spacing = 0.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Spacer(minLength = 0.0).Compose(composectx)
                            view.contentStack(20.0).padding(Edge.Set.horizontal, 24.0).Compose(composectx)
                            Spacer(minLength = 0.0).Compose(composectx)
                            view.buttonRow().Compose(composectx)
                            ComposeResult.ok
                        }
                    }.frame(maxWidth = Double.infinity, minHeight = proxy.size.height).Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx, composer, changed and 0b1110)
        }
        return ComposeResult.ok
    }
}
