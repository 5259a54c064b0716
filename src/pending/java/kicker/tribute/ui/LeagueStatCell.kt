/*
 * Draws one league entry of a stats selector, choosing its output by variant. Variant 0 wraps two
 * LeagueStatContent pieces, variants 0 and 1, in a plain-styled Button. Any other variant draws
 * the league's name as a label.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Rectangle
import skip.ui.Text

internal class LeagueStatCell(
    val model: TributeViewModel,
    val index: Int,
    val variant: Int
) {

    // variant 0: the selectable button, other: its label with inverted colors when selected
    @Composable
    operator fun invoke(context: ComposeContext): ComposeResult {
        when (variant) {
            0 -> {
                Button(LeagueStatContent(model, index, 0), LeagueStatContent(model, index, 1))
                    .buttonStyle(ButtonStyle.plain)
                    .Compose(context)
                return ComposeResult.ok
            }
            else -> {
                // Both colors read model.selection on each composition. When it equals index, the
                // text is accentColor on a textColor background; otherwise it is textColor on
                // clear. The 2-point stroke is drawn in both states.
                Text(model.model.statsLeagueName(index))
                    .font(RetroFont.bold(16.0))
                    .foregroundColor(if (model.selection.wrappedValue == index) Color.accentColor else Color.textColor)
                    .opacity(0.6)
                    .padding(Edge.Set.horizontal, 16.0)
                    .padding(Edge.Set.vertical, 10.0)
                    .background(if (model.selection.wrappedValue == index) Color.textColor else Color.clear)
                    .overlay(Rectangle().stroke(Color.textColor, lineWidth = 2.0))
                    .Compose(context)
                return ComposeResult.ok
            }
        }
    }
}
