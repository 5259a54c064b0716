/*
 * Renders one fixture row with one of two layouts, chosen by which constructor built it. Both
 * constructors take the same three values and differ only in argument order, and that order alone
 * sets mode. Swapping the arguments at a call site therefore switches the layout without any other
 * sign. The fixture layout reads items at index, and both layouts use host to build their content.
 */
package kicker.classic.phone.ui

import kicker.tribute.ui.FixtureRow
import skip.lib.Array
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.Text
import androidx.compose.runtime.Composable

/**
 * Composes a fixture row: mode 0 wraps the row content with padding and a bottom divider,
 * otherwise the fixture label is followed by the three position buttons.
 */
class ListItemRenderer : @Composable (ComposeContext) -> ComposeResult {
    /**
     * Fixed at construction: 0 from the host-first constructor and 1 from the items-first one.
     * invoke treats any nonzero value as the label-and-buttons layout.
     */
    val mode: Int
    val host: TeamSetupView
    val items: Array<FixtureRow>
    /**
     * Must lie within items, because the label layout reads items[index] directly.
     */
    val index: Int

    constructor(host: TeamSetupView, index: Int, items: Array<FixtureRow>) {
        this.mode = 0
        this.host = host
        this.index = index
        this.items = items
    }

    constructor(items: Array<FixtureRow>, index: Int, host: TeamSetupView) {
        this.mode = 1
        this.items = items
        this.index = index
        this.host = host
    }

    @Composable
    override fun invoke(context: ComposeContext): ComposeResult {
        when (mode) {
            // Bottom divider: a 1-point line at 15% border opacity, aligned to the bottom edge of
            // the padded row.
            0 -> HStack(spacing = 0.0, content = FixtureRowContent(items, index, host)).padding(Edge.Set.horizontal, 14.0).padding(Edge.Set.vertical, 6.0).overlay(Rectangle().fill(ClassicPhoneColors.border.opacity(0.15)).frame(height = 1.0), Alignment.bottom).Compose(context)
            else -> {
                // With one line, long team names shrink to at most 60% before truncating, for
                // example from 18 to 10.8 points.
                Text("${items[index].home} - ${items[index].away}").font(RetroFontHolder.body(18.0)).foregroundColor(ClassicPhoneColors.secondary).frame(maxWidth = Double.infinity, alignment = Alignment.leading).lineLimit(1).minimumScaleFactor(0.6).Compose(context)
                // Position buttons are composed in the order 1, 0, 2, so the on-screen order is
                // not the numeric order.
                host.positionButton(index, 1).Compose(context)
                host.positionButton(index, 0).Compose(context)
                host.positionButton(index, 2).Compose(context)
            }
        }
        return ComposeResult.ok
    }
}
