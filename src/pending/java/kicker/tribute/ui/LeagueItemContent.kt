/*
 * Renders one league entry as a selectable tab: section 0 wraps a plain button calling
 * selectLeague, whose label re-invokes this class with section 1. Label colors swap when the
 * store's selectedLeague equals this index.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Rectangle
import skip.ui.ShapeStyle
import skip.ui.Text

internal class LeagueItemContent(private val store: TributeSeasonEndView, private val index: Int, private val section: Int) {
    @Composable
    operator fun invoke(composectx: ComposeContext): ComposeResult {
        // Any section other than 0 draws the label, so only section 0 adds the button.
        return when (section) {
            0 -> {
                Button({ store.selectLeague(index) }, {
                    ComposeBuilder { composectx: ComposeContext -> LeagueItemContent(store, index, 1)(composectx) }
                })
                    .buttonStyle(ButtonStyle.plain)
                    .Compose(composectx)
                ComposeResult.ok
            }

            else -> {
                val text = Text(store.model.statsLeagueName(index))
                    .font(RetroFont.bold(15.toDouble()))
                val base =
                    if (store.selectedLeague == index) Color.backgroundColor else Color.highlightColor
                // The scale factor lets a long league name shrink to 60% of 15 points, about 9
                // points, to stay on one line.
                val padded = text.foregroundColor(base).lineLimit(1).minimumScaleFactor(0.6)
                    .padding(Edge.Set.horizontal, 14.0)
                    .padding(Edge.Set.vertical, 9.0)
                // Unselected entries keep a clear fill, leaving only the 2-point outline drawn by
                // the overlay.
                val color = if (store.selectedLeague == index) Color.highlightColor else Color.clear
                padded.background(color as ShapeStyle)
                    .overlay(Rectangle().stroke(Color.highlightColor, 2.0))
                    .Compose(composectx)
                ComposeResult.ok
            }
        }
    }
}
