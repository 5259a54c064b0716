// CyanActionButton is missing from the first commit: written from its callers (label + action), a small
// cyan step button of the transfer bid panel.
package hello.skip

import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.Edge
import skip.ui.Text
import skip.ui.View

class CyanActionButton: View {
    internal val label: String
    internal val action: () -> Unit

    constructor(label: String, action: () -> Unit) {
        this.label = label
        this.action = action
    }

    override fun body(): View {
        return Button(action = { -> action() }, label = { ->
            ComposeBuilder { composectx: ComposeContext ->
                Text(label)
                    .font(RetroFont.bold(14.0))
                    .foregroundColor(Color.kickerBlack)
                    .padding(Edge.Set.horizontal, 12.0)
                    .padding(Edge.Set.vertical, 6.0)
                    .background(Color.kickerCyan)
                    .Compose(composectx)
            }
        }).buttonStyle(ButtonStyle.plain)
    }
}
