/*
 * Draws a plain-style button whose label is a row: the icon slot, the title, a flexible spacer and
 * a chevron. Only the title's colour depends on highlighted, and the whole row is the tap target.
 */
package hello.skip

import kicker.tribute.ui.RetroFont
import skip.foundation.Bundle
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.Image
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.View

/// One row of a phone menu: an optional icon (the image named `kind`, or the system symbol
/// `symbol`), the title (yellow when highlighted, green otherwise) and a chevron. Tapping runs
/// onClick.
class IPhoneMenuRow: View {
    internal val title: String
    internal val highlighted: Boolean
    internal val kind: String?
    internal val symbol: String?
    internal val onClick: () -> Unit

    /**
     * Defaults mean a caller can pass just title and onClick, which gives an unhighlighted row
     * with no icon.
     */
    constructor(title: String, highlighted: Boolean = false, kind: String? = null, symbol: String? = null, onClick: () -> Unit) {
        this.title = title
        this.highlighted = highlighted
        this.kind = kind
        this.symbol = symbol
        this.onClick = onClick
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            Button(action = onClick, label = { ->
                ComposeBuilder { composectx: ComposeContext ->
                    HStack(spacing = 14.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            val kind = kind
                            val symbol = symbol
                            // kind wins when both are set. When neither is set, no icon is drawn
                            // and the title moves to the leading edge.
                            if (kind != null) {
                                Image(kind, bundle = Bundle.module).resizable().frame(width = 28.0, height = 28.0).Compose(composectx)
                            } else if (symbol != null) {
                                // The system symbol is tinted cyan, while an image named by kind
                                // keeps its own colours.
                                Image(systemName = symbol).foregroundColor(Color.kickerCyan).frame(width = 28.0, height = 28.0).Compose(composectx)
                            }
                            // A long title stays on one line and shrinks to as little as 60
                            // percent of size 20 (about 12) before it is cut off.
                            Text(title)
                                .font(RetroFont.bold(20.0))
                                .foregroundColor(if (highlighted) Color.kickerYellow else Color.kickerGreen)
                                .lineLimit(1)
                                .minimumScaleFactor(0.6)
                                .Compose(composectx)
                            // Pushes the chevron to the trailing edge, so every row's chevron
                            // lines up whatever the title's length.
                            Spacer().Compose(composectx)
                            Text("›").font(RetroFont.bold(20.0)).foregroundColor(Color.kickerCyan).Compose(composectx)
                            ComposeResult.ok
                        }
                    }
                    .padding(Edge.Set.vertical, 10.0)
                    .padding(Edge.Set.horizontal, 4.0)
                    .Compose(composectx)
                    ComposeResult.ok
                }
            })
            .buttonStyle(ButtonStyle.plain)
            .Compose(composectx)
        }
    }
}
