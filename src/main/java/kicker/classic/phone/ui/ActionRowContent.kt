/*
 * Renders one ActionRow as a tappable entry by composing itself at three depths. Mode 0 is a
 * plain-style Button that runs the row's action, and its label composes mode 1. Mode 1 is a
 * vertically padded HStack whose content composes mode 2. Mode 2 draws the square box, the title
 * and a trailing spacer. Only enabled and active change the look: spacing, line limit and scaling
 * follow enabled, while fill and title colour follow active.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composable
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment

// ButtonItem is ActionRow (ActionRow.body and ActionRowThunk hand it in); its fields in ActionRow's order:
// title, danger = enabled, selected = active, action = onClick.
typealias ButtonItem = ActionRow
internal val ActionRow.danger: Boolean get() = enabled
internal val ActionRow.selected: Boolean get() = active
/**
 * Each read builds a new lambda that calls onClick when it runs, so the Button gets a plain () ->
 * Unit.
 */
internal val ActionRow.action: () -> Unit get() = { onClick.invoke() }

// 0 = Schaltfläche, 1 = Zeile, sonst Kästchen mit Titel.
class ActionRowContent(val item: ButtonItem, val mode: Int) : @Composable (ComposeContext) -> ComposeResult {
    @Composable
    override operator fun invoke(composectx: ComposeContext): ComposeResult {
        when (mode) {
            0 -> {
                // Mode 0 returns the Button's own compose result; the other modes compose first
                // and then return ok.
                return Button(action = item.action, label = { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        ActionRowContent(item, 1)(composectx)
                    }
                })
                .buttonStyle(ButtonStyle.plain)
                .Compose(composectx)
            }
            1 -> {
                HStack(spacing = if (item.danger) 10.0 else 16.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        ActionRowContent(item, 2)(composectx)
                    }
                }
                .padding(Edge.Set.vertical, 13.0)
                .Compose(composectx)
                return ComposeResult.ok
            }
            else -> {
                val iconSize = 20.0
                // The white stroke is drawn in both cases, so an inactive row shows an empty
                // outlined square and an active one a filled white square.
                val buttonTint = if (item.selected) ClassicPhoneColors.WHITE else Color.clear
                Rectangle()
                    .fill(buttonTint)
                    .overlay(Rectangle().stroke(ClassicPhoneColors.WHITE, lineWidth = 2.0))
                    .frame(width = iconSize, height = iconSize)
                    .Compose(composectx)
                Text(item.title)
                    .font(RetroFont.bold(20.0))
                    .foregroundColor(if (!item.selected) ClassicPhoneColors.GREEN else ClassicPhoneColors.WHITE)
                    .multilineTextAlignment(TextAlignment.leading)
                    .lineLimit(if (!item.danger) 2 else 1)
                    .minimumScaleFactor(if (item.danger) 0.7 else 0.85)
                    .Compose(composectx)
                // A spacer with zero minimum length takes the rest of the row, keeping the box and
                // title at the leading edge.
                Spacer(0.0).Compose(composectx)
                return ComposeResult.ok
            }
        }
    }
}
