// OriginalTitlePill is missing from the first commit: written from its callers, the Original edition's
// screen title (as SoloHubView's HAUPTMENUE title: black capitals on a magenta-to-pink pill).
package hello.skip

import skip.lib.arrayOf
import skip.lib.uppercased
import skip.ui.Color
import skip.ui.Edge
import skip.ui.LinearGradient
import skip.ui.Text
import skip.ui.UnitPoint
import skip.ui.View

class OriginalTitlePill: View {
    internal val title: String

    constructor(title: String) {
        this.title = title
    }

    override fun body(): View {
        return Text(title.uppercased())
            .font(RetroFont.bold(34.0))
            .foregroundColor(Color.kickerBlack)
            .lineLimit(1)
            .minimumScaleFactor(0.5)
            .padding(Edge.Set.horizontal, 30.0)
            .padding(Edge.Set.vertical, 8.0)
            .background(LinearGradient(colors = arrayOf(Color.kickerMagenta, Color.kickerPink), startPoint = UnitPoint.leading, endPoint = UnitPoint.trailing))
            .padding(Edge.Set.top, 30.0)
            .padding(Edge.Set.bottom, 18.0)
    }
}
