// KickerHeader is missing from the first commit: written from its caller (title, subtitle, onBack), the
// Retro screens' header: a back chevron, the title and its subtitle on the pink bar.
package hello.skip

import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View

/**
 * Lays out an optional back button, then title over subtitle, then a spacer in one row; horizontal
 * padding 12 and vertical padding 6 come before the pink background, so the pink fills the padding
 * too.
 */
class KickerHeader: View {
    internal val title: String
    internal val subtitle: String
    /**
     * Null hides the back button, so the title then starts at the leading edge.
     */
    internal val onBack: (() -> Unit)?

    constructor(title: String, subtitle: String, onBack: (() -> Unit)? = null) {
        this.title = title
        this.subtitle = subtitle
        this.onBack = onBack
    }

    override fun body(): View {
        return HStack(spacing = 10.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                val back = onBack
                if (back != null) {
                    // Tapping runs the stored callback; the plain style leaves the black chevron
                    // text as the button's only look.
                    Button(action = { -> back() }, label = { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Text("\u2039").font(RetroFont.bold(24.0)).foregroundColor(Color.kickerBlack).Compose(composectx)
                        }
                    }).buttonStyle(ButtonStyle.plain).Compose(composectx)
                }
                VStack(spacing = 0.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        Text(title).font(RetroFont.bold(20.0)).foregroundColor(Color.kickerBlack).Compose(composectx)
                        Text(subtitle).font(RetroFont.body(12.0)).foregroundColor(Color.kickerBlack).Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
                // The spacer takes the leftover width, pushing the text to the leading side and
                // widening the row so the pink background spans the available width.
                Spacer().Compose(composectx)
                ComposeResult.ok
            }
        }
        .padding(Edge.Set.horizontal, 12.0)
        .padding(Edge.Set.vertical, 6.0)
        .background(Color.kickerPink)
    }
}
