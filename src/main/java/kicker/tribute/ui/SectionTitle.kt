// A Tribute screen's section header (defined nowhere; written from its callers: a title and an optional back action).
package kicker.tribute.ui

import skip.lib.arrayOf
import skip.lib.infinity
import skip.lib.uppercased
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.EmptyView
import skip.ui.LinearGradient
import skip.ui.Text
import skip.ui.UnitPoint
import skip.ui.VStack
import skip.ui.View

/** The uppercased title on a magenta-to-pink bar, a back button at its leading edge when action is set, then a 12-point gap. */
class SectionTitle(val title: String, val action: (() -> Unit)?) : View {
    override fun body(): View {
        return VStack(spacing = 0.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                Text(title.uppercased()).font(RetroFont.bold(26.0)).foregroundColor(TributeColors.black)
                    .frame(maxWidth = Double.infinity)
                    .padding(Edge.Set.vertical, 12.0)
                    .padding(Edge.Set.horizontal, 16.0)
                    .background(LinearGradient(arrayOf(TributeColors.magenta, TributeColors.pink), startPoint = UnitPoint.leading, endPoint = UnitPoint.trailing))
                    .overlay(Alignment.leading) { -> backButton() }
                    .Compose(composectx)
                Color.clear.frame(height = 12.0).Compose(composectx)
                ComposeResult.ok
            }
        }
    }

    private fun backButton(): View {
        val action = this.action ?: return EmptyView()
        return Button(action = action, label = { -> Text("<").font(RetroFont.bold(26.0)).foregroundColor(TributeColors.black) })
            .buttonStyle(ButtonStyle.plain)
            .padding(Edge.Set.leading, 12.0)
    }
}
