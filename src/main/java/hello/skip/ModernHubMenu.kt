// ModernHubMenu is missing from the first commit: written from its caller (SoloHubView's tablet menu in the
// Tribute look): every hub destination as a tile under its tab's heading, and the end-turn button.
package hello.skip

import kicker.tribute.ui.HubDestination
import kicker.tribute.ui.HubTab
import skip.lib.Array
import skip.lib.infinity
import skip.lib.uppercased
import skip.ui.AnyView
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.GridItem
import skip.ui.HorizontalAlignment
import skip.ui.LazyVGrid
import skip.ui.ScrollView
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.View

/**
 * A tablet hub menu with no state of its own: every action comes in as a closure, so the caller
 * decides how icons look, what a tapped tile opens and what ending the turn does.
 */
internal class ModernHubMenu: View {
    /**
     * Builds the icon for a destination; tile frames whatever view it returns to 48 by 48 points.
     */
    internal val icon: (HubDestination) -> AnyView
    /**
     * Called with the tapped tile's destination; the menu itself navigates nowhere.
     */
    internal val select: (HubDestination) -> Unit
    /**
     * Called by the "Spielzug beenden" button, which sits below the scroll view, so it stays on
     * screen however many tiles the grid holds.
     */
    internal val endTurn: () -> Unit

    constructor(icon: (HubDestination) -> AnyView, select: (HubDestination) -> Unit, endTurn: () -> Unit) {
        this.icon = icon
        this.select = select
        this.endTurn = endTurn
    }

    /**
     * One tappable tile: the icon over the destination's title on a faint cyan background. The
     * plain button style keeps the tile's own colours instead of the platform's button look.
     */
    private fun tile(destination: HubDestination): View {
        return Button(action = { -> select(destination) }, label = { ->
            ComposeBuilder { composectx: ComposeContext ->
                VStack(spacing = 6.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        icon(destination).frame(width = 48.0, height = 48.0).Compose(composectx)
                        // Titles may wrap to two lines and shrink to 60% of 15 pt, that is 9 pt,
                        // before they are cut, so long names fit in a quarter of the width.
                        Text(destination.title)
                            .font(RetroFont.bold(15.0))
                            .foregroundColor(Color.kickerYellow)
                            .multilineTextAlignment(TextAlignment.center)
                            .lineLimit(2)
                            .minimumScaleFactor(0.6)
                            .Compose(composectx)
                        ComposeResult.ok
                    }
                }
                .frame(maxWidth = Double.infinity, minHeight = 96.0)
                .padding(8.0)
                .background(Color.kickerCyan.opacity(0.15))
                .Compose(composectx)
                ComposeResult.ok
            }
        }).buttonStyle(ButtonStyle.plain)
    }

    /**
     * Lays out one section per HubTab in allCases order, each a cyan uppercased heading over a
     * grid of that tab's destinations from HubDestination.items. The end-turn button follows below
     * the scroll view.
     */
    override fun body(): View {
        return VStack(spacing = 0.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                ScrollView { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        VStack(alignment = HorizontalAlignment.leading, spacing = 14.0) { ->
                            ComposeBuilder { composectx: ComposeContext ->
                                ForEach(HubTab.allCases, id = { it }) { tab ->
                                    ComposeBuilder { composectx: ComposeContext ->
                                        Text(tab.title.uppercased()).font(RetroFont.bold(18.0)).foregroundColor(Color.kickerCyan).Compose(composectx)
                                        // Four equal flexible columns with 12 pt gaps both ways; a
                                        // tab with 6 destinations fills one full row and half of
                                        // the next.
                                        LazyVGrid(columns = Array(repeating = GridItem(GridItem.Size.flexible(), spacing = 12.0), count = 4), spacing = 12.0, content = { ->
                                            ForEach(HubDestination.items(tab), id = { it }) { destination ->
                                                ComposeBuilder { composectx: ComposeContext ->
                                                    tile(destination).Compose(composectx)
                                                    ComposeResult.ok
                                                }
                                            }
                                        }).Compose(composectx)
                                        ComposeResult.ok
                                    }
                                }.Compose(composectx)
                                ComposeResult.ok
                            }
                        }.padding(Edge.Set.horizontal, 24.0).padding(Edge.Set.vertical, 16.0).Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
                // The 380 pt cap keeps the button from stretching across a wide tablet screen.
                KickerBigButton("Spielzug beenden") { endTurn() }
                    .frame(maxWidth = 380.0)
                    .padding(Edge.Set.vertical, 12.0)
                    .Compose(composectx)
                ComposeResult.ok
            }
        }
    }
}
