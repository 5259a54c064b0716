// The tribute screens' retro text button (defined nowhere; written from its callers: a title and an action).
package kicker.tribute.ui

import skip.lib.infinity
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Edge
import skip.ui.Rectangle
import skip.ui.Text
import skip.ui.View

class RetroButton(val title: String, val action: () -> Unit) : View {
    override fun body(): View {
        return Button(action = action, label = { ->
            Text(title).font(RetroFont.bold(18.0)).foregroundColor(TributeColors.highlightColor)
                .frame(maxWidth = Double.infinity)
                .padding(Edge.Set.vertical, 10.0)
                .background(TributeColors.backgroundColor)
                .overlay(Rectangle().stroke(TributeColors.highlightColor, lineWidth = 2.0))
        }).buttonStyle(ButtonStyle.plain)
    }
}
