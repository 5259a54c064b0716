/*
 * Builds one table row as Compose content in one of two forms. With selector 0 it lays out a
 * padded, full-width horizontal stack with a highlight fill, a leading accent bar and a bottom
 * divider; any other selector emits a ForEach over the row's enumerated items. Both branches cache
 * their content lambdas in the composer's remembered slots and rebuild them only when an input
 * object changes, so the rememberedValue calls must run in the same order on every composition.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

import kicker.tribute.ui.TableRow
import kicker.tribute.ui.TributeStatTable

import skip.lib.Array
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.View

class SlotListContent(val row: TableRow, val table: TributeStatTable, val state: ReplayEventState, val selector: Int) : @Composable (ComposeContext) -> ComposeResult {
    // The selector picks which piece of content this instance builds.
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(composectx: ComposeContext): ComposeResult {
        val composer = currentComposer
        return when (selector) {
            0 -> {
                val spacing = 6.0
                // changedInstance compares by identity, so a new row, table or state object
                // rebuilds the lambda even if its data is equal; the non-short-circuit or checks
                // all three on every pass.
                val changed = composer.changedInstance(row) or composer.changedInstance(table) or composer.changedInstance(state)
                var content = composer.rememberedValue()
                // Composer.Empty means nothing has been remembered yet, as on the first
                // composition.
                if (changed || content === Composer.Empty) {
                    content = androidx.compose.foundation.gestures.k0(row, table, state, 16)
                    composer.updateRememberedValue(content)
                }
                // The same 6 serves as the spacing between children and as the vertical padding
                // below.
                val stack = HStack(spacing = spacing, content = content as () -> View)
                val view = stack.padding(Edge.Set.horizontal, 12.0)
                    .padding(Edge.Set.vertical, spacing)
                    .frame(maxWidth = Double.infinity)
                // Highlighted rows get a faint border-colored fill at 10% opacity; other rows get
                // no fill.
                val color = if (row.isHighlighted) Color.border.opacity(0.1) else Color.clear
                val background = view.background(color)
                val bar = Rectangle()
                val barColor = if (row.isHighlighted) Color.accent else Color.clear
                // The 3-wide bar is always laid out and only its color changes, so highlighted and
                // plain rows have the same geometry.
                val framedBar = bar.fill(barColor).frame(width = 3.0)
                val withBar = background.overlay(framedBar, Alignment.leading)
                val divider = Rectangle()
                // A 1-high divider sits at the bottom of every row, whether or not it is
                // highlighted.
                withBar.overlay(divider.fill(Color.border.opacity(0.15)).frame(height = 1.0), Alignment.bottom)
                    .Compose(composectx)
                ComposeResult.ok
            }
            else -> {
                // Each item is paired with its index, and the ForEach below receives these pairs.
                val array = Array(row.items.enumerated())
                var id = composer.rememberedValue()
                // The id function takes nothing from this instance, so it is built once and never
                // rebuilt.
                if (id === Composer.Empty) {
                    id = IdentifierFunction(20)
                    composer.updateRememberedValue(id)
                }
                // row is not checked here because the content lambda depends only on table and
                // state; a new row changes the array but not the lambda.
                val changed = composer.changedInstance(table) or composer.changedInstance(state)
                var content = composer.rememberedValue()
                if (changed || content === Composer.Empty) {
                    content = RowContentFunction(table, state, 1)
                    composer.updateRememberedValue(content)
                }
                ForEach(array, id as (Any?) -> Any?, content as (Any?) -> View).Compose(composectx)
                ComposeResult.ok
            }
        }
    }
}
