// OriginalListRow is missing from the first commit: written from its callers (title + tap action), one
// entry of an Original-edition menu list (as SoloHubView's originalItemRaw: white box, green title).
package hello.skip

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
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.Text
import skip.ui.View

/**
 * Draws one menu row: a 22-point square outlined in 2-point white, then the title in capitals,
 * bold 24, green. The button uses the plain style, so no default tint or pressed highlight is
 * applied to the label.
 */
class OriginalListRow: View {
    internal val title: String
    internal val action: () -> Unit

    constructor(title: String, action: () -> Unit) {
        this.title = title
        this.action = action
    }

    override fun body(): View {
        // Tapping anywhere on the label calls the stored action; nothing else triggers it.
        return Button(action = { -> action() }, label = { ->
            ComposeBuilder { composectx: ComposeContext ->
                HStack(spacing = 16.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        Rectangle().stroke(Color.kickerWhite, lineWidth = 2.0).frame(width = 22.0, height = 22.0).Compose(composectx)
                        // The title stays on one line and shrinks down to 55 % of its size before
                        // it would be cut off.
                        Text(title.uppercased())
                            .font(RetroFont.bold(24.0))
                            .foregroundColor(Color.kickerGreen)
                            .lineLimit(1)
                            .minimumScaleFactor(0.55)
                            .Compose(composectx)
                        ComposeResult.ok
                    }
                }
                .padding(Edge.Set.vertical, 8.0)
                .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                .Compose(composectx)
                // The row is framed to full width with its content on the left, after 8 points of
                // vertical padding.
                ComposeResult.ok
            }
        }).buttonStyle(ButtonStyle.plain)
    }
}
