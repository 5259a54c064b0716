/*
 * Draws one league tab for the league at index. Kind 0 is the tab label, and any other kind wraps
 * a plain-styled Button around two LeagueButtonContent parts with kinds 0 and 1. Selection is read
 * from owner.selectedIndex on every composition.
 */
package kicker.classic.phone.ui

import skip.lib.infinity
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Rectangle
import skip.ui.Text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class LeagueTabContent(private val owner: LeagueSetupView, private val index: Int, private val kind: Int) {
    @Composable
    operator fun invoke(ctx: ComposeContext): ComposeResult {
        return when (kind) {
            0 -> {
                // A selected tab draws ink text on an amber fill, and an unselected one draws
                // amber text on a clear fill. Long names stay on one line and shrink to 60% before
                // truncating.
                Text(owner.session.statsLeagueName(index)).font(RetroFont.bold(14.0)).foregroundColor(if (owner.selectedIndex.wrappedValue == index) Color.ink else Color.amber).lineLimit(1).minimumScaleFactor(0.6)
                    .frame(maxWidth = Double.infinity).padding(Edge.Set.vertical, 7.0)
                    .background(if (owner.selectedIndex.wrappedValue == index) Color.amber else Color.clear)
                    .overlay(Rectangle().stroke(Color.amber, 2.0)).Compose(ctx)
                ComposeResult.ok
            }
            else -> {
                // Both parts are remembered on owner and index, so each tab keeps its own pair.
                Button(remember(owner, index) { LeagueButtonContent(owner, index, 0) }, remember(owner, index) { LeagueButtonContent(owner, index, 1) }).buttonStyle(ButtonStyle.plain).Compose(ctx)
                ComposeResult.ok
            }
        }
    }
}
