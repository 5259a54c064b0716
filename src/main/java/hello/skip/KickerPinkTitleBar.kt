/*
 * Draws a one-line title centred on a full-width pink bar.
 */
package hello.skip

import kicker.tribute.ui.RetroFont
import skip.lib.infinity
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Text
import skip.ui.View

/// The pink bar with a black title across the top of a screen.
class KickerPinkTitleBar: View {
    internal val title: String

    constructor(title: String) {
        this.title = title
    }

    /**
     * Order matters: the frame after the horizontal padding stretches the bar to full width, and
     * the background comes last so it covers both paddings; a long title shrinks to half size
     * before it is cut off.
     */
    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            Text(title)
                .font(RetroFont.bold(22.0))
                .foregroundColor(Color.kickerBlack)
                .lineLimit(1)
                .minimumScaleFactor(0.5)
                .padding(Edge.Set.horizontal, 12.0)
                .frame(maxWidth = Double.infinity)
                .padding(Edge.Set.vertical, 10.0)
                .background(Color.kickerPink)
                .Compose(composectx)
        }
    }
}
