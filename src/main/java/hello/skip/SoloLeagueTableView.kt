/*
 * Draws a league table from the SeasonClubDTO list it is given, one fixed-column row per club in
 * that order, inside a scrolling list under a title bar. Control goes back through onContinue when
 * the Weiter button is tapped.
 */
package hello.skip

import kicker.online.core.SeasonClubDTO
import kicker.tribute.ui.RetroFont
import skip.lib.Array
import skip.lib.infinity
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View
import skip.ui.ZStack

/// The own league's table after a matchday: position, club, games, goals, points; the own club in yellow.
internal class SoloLeagueTableView: View {
    /**
     * Clubs are shown in the given order; positions come from each DTO, and this view does not
     * sort.
     */
    internal val clubs: Array<SeasonClubDTO>
    /**
     * This only picks the row font size: 18 on tablets and 13 otherwise.
     */
    internal val isTablet: Boolean
    internal val onContinue: () -> Unit

    constructor(clubs: Array<SeasonClubDTO>, isTablet: Boolean, onContinue: () -> Unit) {
        this.clubs = clubs
        this.isTablet = isTablet
        this.onContinue = onContinue
    }

    /**
     * Fixed widths for position, games, goals and points keep the numbers in columns. The Spacer
     * gives the name all remaining width, and a long name stays on one line.
     */
    private fun row(club: SeasonClubDTO): View = ComposeBuilder { composectx: ComposeContext ->
        val size = if (isTablet) 18.0 else 13.0
        // The colour set after the stack applies to every text in the row, so the own club's whole
        // line turns yellow.
        HStack(spacing = 6.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                Text("${club.position}.").font(RetroFont.body(size)).frame(width = 30.0).Compose(composectx)
                Text(club.name).font(RetroFont.body(size)).lineLimit(1).Compose(composectx)
                Spacer().Compose(composectx)
                Text("${club.played}").font(RetroFont.body(size)).frame(width = 28.0).Compose(composectx)
                Text("${club.goalsFor}:${club.goalsAgainst}").font(RetroFont.body(size)).frame(width = 60.0).Compose(composectx)
                Text("${club.points}").font(RetroFont.bold(size)).frame(width = 34.0).Compose(composectx)
                ComposeResult.ok
            }
        }
        .foregroundColor(if (club.isOwn) Color.kickerYellow else Color.kickerWhite)
        .padding(Edge.Set.horizontal, 12.0)
        .Compose(composectx)
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            ZStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Color.kickerBlack.ignoresSafeArea().Compose(composectx)
                    VStack(spacing = 8.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            KickerPinkTitleBar("TABELLE").Compose(composectx)
                            ScrollView { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    VStack(spacing = 3.0) { ->
                                        ComposeBuilder { composectx: ComposeContext ->
                                            ForEach(clubs, id = { it.id }) { club -> row(club) }.Compose(composectx)
                                            ComposeResult.ok
                                        }
                                    }.Compose(composectx)
                                    ComposeResult.ok
                                }
                            }.Compose(composectx)
                            // The button is at most 260 wide and calls onContinue directly.
                            KickerBigButton("Weiter", action = onContinue).frame(maxWidth = 260.0).padding(Edge.Set.bottom, 16.0).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.frame(maxWidth = Double.infinity).Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
        }
    }
}
