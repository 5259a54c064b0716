package hello.skip

import skip.lib.infinity
import skip.ui.Color
import skip.ui.Edge
import skip.ui.Text
import skip.ui.View

// RetroAppTitle is missing from the first commit: written from its caller (SoloFinanceView's phone Toto
// screen): a screen title in the retro face, full width.
class RetroAppTitle: View {
    internal val text: String

    constructor(text: String) {
        this.text = text
    }

    override fun body(): View {
        return Text(text).font(RetroFont.bold(20.0)).foregroundColor(Color.kickerYellow)
            .frame(maxWidth = Double.infinity).padding(Edge.Set.vertical, 8.0)
    }
}
