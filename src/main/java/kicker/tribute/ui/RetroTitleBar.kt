// The tribute screens' title bar (defined nowhere; written from its callers: a title and an optional back action).
package kicker.tribute.ui

import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.View

/**
 * With onBack null, no button is composed and the title starts at the bar's 28-point leading
 * padding.
 */
class RetroTitleBar(val title: String, val onBack: (() -> Unit)?) : View {
    override fun body(): View {
        return HStack(spacing = 16.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                onBack?.let { back ->
                    Button(action = back, label = { -> Text("\u2039").font(RetroFont.bold(30.0)).foregroundColor(TributeColors.highlightColor) }).buttonStyle(ButtonStyle.plain).Compose(composectx)
                }
                Text(title).font(RetroFont.bold(28.0)).foregroundColor(TributeColors.highlightColor).Compose(composectx)
                // The spacer takes all the remaining width, and the frame's leading alignment
                // keeps title and arrow at the start when the bar is wider than its content.
                Spacer().Compose(composectx)
                ComposeResult.ok
            }
        }.frame(maxWidth = Double.infinity, alignment = Alignment.leading).padding(Edge.Set.horizontal, 28.0).padding(Edge.Set.vertical, 14.0)
    }
}
