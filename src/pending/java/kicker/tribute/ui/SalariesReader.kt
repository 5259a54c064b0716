/*
 * Renders one hub tab as a plain button row with the tab's icon and title. Pressing it runs a
 * HubTabSelector built from the same hub view and tab. The row compares the tab with
 * tabView.currentTab() four separate times: for the icon tint, the text color, the background and
 * the leading bar. All four comparisons must stay in step to keep the row consistent.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import kicker.match.replay.ui.SceneContent
import skip.lib.infinity
import skip.ui.Alignment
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
import skip.ui.View

// Row for one hub tab; the selected tab is tinted, shaded and marked by a leading bar.
internal class SalariesReader(
    private val tabView: TributeHubView,
    private val tab: HubTab
): View{

    @Composable
    override fun Compose(context: ComposeContext): ComposeResult {
        // The action comes from HubTabSelector for this view and tab, and the plain button style
        // leaves the row's own background and overlay as its only visual state.
        Button(HubTabSelector(tabView, tab, 0), label = {
            ComposeBuilder { composectx: ComposeContext ->
                HStack(spacing = 16.0) {
                    // The icon is fixed at 32 by 32 points, so every row lines up whatever its
                    // title length.
                    ComposeBuilder { composectx: ComposeContext ->
                        ComposeBuilder(SceneContent(11, tab, if(tab == tabView.currentTab()) TributeColors.highlightColor else TributeColors.positiveColor))
                            .frame(width = 32.0, height = 32.0).Compose(composectx)
                        androidx.media3.common.util.e.o(1, Text(tab.title).font(RetroFont.bold(23.0)), 0.55)
                            .Compose(composectx)
                        // A spacer with no minimum length lets the content sit at the leading edge
                        // of the full-width frame.
                        Spacer(0.0).Compose(composectx)
                        ComposeResult.ok
                    }
                }
                .foregroundColor(if(tab == tabView.currentTab()) TributeColors.highlightColor else TributeColors.positiveColor)
                .padding(Edge.Set.vertical, 18.0)
                .padding(Edge.Set.horizontal, 20.0)
                .frame(
                    maxWidth = Double.infinity,
                    alignment = Alignment.leading)
                .background(if(tab == tabView.currentTab()) TributeColors.accentColor.opacity(0.1) else Color.clear)
                .overlay(
                    Rectangle()
                        .fill(if(tab == tabView.currentTab()) TributeColors.highlightColor else Color.clear)
                        .frame(width = 4.0),
                    Alignment.leading)
                .Compose(composectx)
                ComposeResult.ok
            }
        }).buttonStyle(ButtonStyle.plain)
        .Compose(context)
        // The row reports success without checking what its children returned.
        return ComposeResult.ok
    }
}
