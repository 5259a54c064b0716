// The Tribute screens' wide text button (defined nowhere; written from its callers: a title and an action).
package kicker.tribute.ui

import skip.lib.infinity
import skip.lib.uppercased
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Edge
import skip.ui.Text
import skip.ui.View

class TributeButton(val title: String, val action: () -> Unit) : View {
    override fun body(): View {
        return Button(action = action, label = { ->
            Text(title.uppercased()).font(RetroFont.bold(20.0)).foregroundColor(TributeColors.black)
                .frame(maxWidth = Double.infinity)
                .padding(Edge.Set.vertical, 12.0)
                .background(TributeColors.highlightColor)
        }).buttonStyle(ButtonStyle.plain)
    }
}
