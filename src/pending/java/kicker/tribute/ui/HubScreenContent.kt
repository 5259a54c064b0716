/*
 * Builds one part of the hub screen, chosen by the case index it is given, each time it is invoked
 * with a compose context. Each case reads layout pieces, state and callbacks from the shared
 * HubScreen and composes them straight into that context, in the order they are written. The
 * screen object owns all data and actions. This class only arranges them: a tab grid, the main
 * display area, the top bars, the sidebar plus display, banner cells, the narrow tab scroller and
 * tab list, and the destination rows.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import skip.lib.Array
import skip.lib.infinity
import skip.lib.isEmpty
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.GridItem
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.LazyVGrid
import skip.ui.Rectangle
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.VStack

// Composes one section of the hub screen, chosen by caseIndex.
internal class HubScreenContent(
    private val caseIndex: Int,
    private val screen: HubScreen,
) {
    /**
     * Case 1 returns the VStack's own compose result, because run is inline and the return leaves
     * invoke itself. Every other case falls through to ComposeResult.ok at the end.
     */
    @Composable operator fun invoke(composectx: ComposeContext): ComposeResult {
      run {
       when (caseIndex) {
       0 -> {
                // Three equal flexible columns with 18 points between them, so the tab grid always
                // shows three tabs per row.
                val columns = Array(repeating = GridItem(GridItem.Size.flexible(), spacing = 18.0), count = 3)
                LazyVGrid(columns = columns, alignment = HorizontalAlignment.leading, spacing = 18.0, content = {
                    screen.HubTabGrid()
                }).padding(Edge.Set.horizontal, 28.0).padding(Edge.Set.vertical, 24.0).Compose(composectx)
            }
       // The display area stretches to fill all free space and paints the palette background
       // behind it.
       1 -> {
                return VStack(spacing = 0.0, content =  {
                screen.DisplayContent()
            }).frame(maxWidth = Double.infinity, maxHeight = Double.infinity).background(Palette.background).Compose(composectx)
            }
       2 -> {
                val managerName = screen.state.managerName
                // The manager name is added only when it is non-empty: a tab title "X" with name
                // "Y" gives "X · Y", and an empty name gives just "X".
                MatchReplayView(title = if (managerName.isEmpty) screen.tab.title else (screen.tab.title + " · ") + managerName, subtitle = null).Compose(composectx)
                // A one-point line at the bottom edge separates the top bar from the tab bar
                // composed below it.
                HStack(spacing = 0.0, content = {
                    screen.TopBarContent()
                }).overlay(Rectangle().fill(Palette.foreground.opacity(0.4)).frame(height = 1.0), Alignment.bottom).Compose(composectx)
                HStack(spacing = 0.0, content = {
                    screen.MainTabBar()
                }).Compose(composectx)
            }
       3 -> {
                // A sidebar of fixed 280-point width with a one-point trailing divider. The
                // display area composed next takes the remaining width.
                VStack(spacing = 0.0, content = {
                    screen.MainSidebar()
                }).frame(width = 280.0)
                    .background(Color(red = 0.055, green = 0.082, blue = 0.078))
                    .overlay(Rectangle().fill(Palette.foreground.opacity(0.4)).frame(width = 1.0), Alignment.trailing)
                    .Compose(composectx)
VStack(spacing = 0.0, content =  {
                screen.DisplayContent()
            }).frame(maxWidth = Double.infinity, maxHeight = Double.infinity).background(Palette.background).Compose(composectx)
            }
       4 -> {
                // Five banner cells in a fixed order, each pairing a label with a preformatted
                // string from the screen state. The accents cycle primary, secondary, tertiary.
                HubBannerCell(title = "SPIELTAG", value = screen.state.matchdayLabel, accent = Palette.primaryAccent).Compose(composectx)
HubBannerCell(title = "SAISON", value = screen.state.seasonLabel, accent = Palette.secondaryAccent).Compose(composectx)
HubBannerCell(title = "VEREIN", value = screen.state.teamName, accent = Palette.tertiaryAccent).Compose(composectx)
HubBannerCell(title = "TABELLE", value = screen.state.leaguePositionLabel, accent = Palette.primaryAccent).Compose(composectx)
HubBannerCell(title = "KONTO", value = screen.state.capitalLabel, accent = Palette.secondaryAccent).Compose(composectx)
            }
       5 -> {
                ScrollView(content = {
                screen.NarrowHubTabScroller()
            }).Compose(composectx)
}
       6 -> {
                ForEach(HubTab.allCases, { tab ->
                    screen.NarrowTabButton(tab)
                }).Compose(composectx)
                Spacer(0.0).Compose(composectx)
                // Ends the current turn through the screen, and sits below a zero-length spacer
                // after the list of all tabs.
                PillButton("\u25b6 Spielzug beenden", {
                    screen.endTurn()
                }).padding(Edge.Set.horizontal, 14.0)
                    .padding(Edge.Set.bottom, 16.0)
                    .padding(Edge.Set.top, 8.0)
                    .Compose(composectx)
            }
       else -> {
                // Rows follow the destinations of the currently selected tab.
                ForEach(HubDestination.items(screen.tab), { destination ->
                    screen.DestinationRow(destination)
                }).Compose(composectx)
                // The extra drill-in rows for the more-screens list appear only on the mehr tab.
                if (screen.tab == HubTab.mehr) {
                        ForEach(screen.moreScreens, { page ->
                            DrillInRowButton(title = page.title, icon = page.icon, tint = Palette.primaryAccent)
                        }).Compose(composectx)
                        }
            }
       }
      }
            return ComposeResult.ok
        }
    }
