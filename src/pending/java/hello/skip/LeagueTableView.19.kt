/*
 * Draws the playoff or relegation result step of a league table screen in a retro style, with
 * separate layouts for a phone and a tablet. playoffResultStep builds the whole screen. It shows
 * the player's own game through playoffOwnGameView when there is one, or a notice when there is
 * none, and then lists the pairings in a scroll view. playoffRow draws a titled list of pairings.
 * playoffZeilen turns the series held in playoffDTO into rows for one round. Every builder closure
 * must call Compose(composectx) on each child it builds and end by returning ComposeResult.ok.
 */
package hello.skip

import kicker.online.core.SeriesGameDTO
import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.arrayOf
import skip.lib.infinity
import skip.lib.sref
import skip.lib.uppercased
import skip.ui.Alignment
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
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.View

internal class LeagueTableView : View, MutableStruct {

    /**
     * Each text picks one of two font sizes from this flag, for example 16 instead of 13 for
     * headings.
     */
    private var isTablet: Boolean = false

    // MARK: - Playoff-Runde

    private fun playoffOwnGameView(dto: SeriesGameDTO): View = ComposeBuilder { composectx: ComposeContext ->
        VStack(spacing = 4.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                Text("Spiel ${dto.gameNr}")
                    .font(RetroFont.bold(if (isTablet) 16.0 else 13.0))
                    .foregroundColor(Color.kickerYellow).Compose(composectx)
                // The two names get unlimited maximum width and the score gets a fixed width, so
                // the names split the remaining space evenly and the score stays centred. The
                // names are aligned toward the score and cut to one line.
                HStack(spacing = 0.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        Text(playoffClubName(dto.homeClubID))
                            .frame(maxWidth = Double.infinity, alignment = Alignment.trailing)
                            .foregroundColor(if (playoffIsOwn(dto.homeClubID)) Color.kickerYellow else Color.kickerCyan)
                            .lineLimit(1).Compose(composectx)
                        Text(" ${dto.homeGoals}:${dto.awayGoals} ").frame(width = 80.0)
                            .foregroundColor(Color.kickerWhite).Compose(composectx)
                        Text(playoffClubName(dto.awayClubID))
                            .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                            .foregroundColor(if (playoffIsOwn(dto.awayClubID)) Color.kickerYellow else Color.kickerCyan)
                            .lineLimit(1).Compose(composectx)
                        ComposeResult.ok
                    }
                }.font(RetroFont.bold(if (isTablet) 22.0 else 16.0)).Compose(composectx)
                // Penalties are checked first, so a game flagged with both penalties and extra
                // time shows only the penalties note. A game with neither flag adds no line.
                when {
                    dto.penalties -> Text("nach Elfmeterschiessen")
                        .font(RetroFont.body(if (isTablet) 14.0 else 12.0))
                        .foregroundColor(Color.kickerYellow).Compose(composectx)
                    dto.extraTime -> Text("nach Verlängerung")
                        .font(RetroFont.body(if (isTablet) 14.0 else 12.0))
                        .foregroundColor(Color.kickerYellow).Compose(composectx)
                    else -> Unit
                }
                ComposeResult.ok
            }
        }
            .padding(Edge.Set.horizontal, 20.0)
            .padding(Edge.Set.vertical, 12.0).Compose(composectx)
    }

    // MARK: - Playoff-Ergebnisschritt

    private fun playoffResultStep(): View = ComposeBuilder { composectx: ComposeContext ->
        VStack(spacing = 0.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                KickerPinkTitleBar(if (playoffIsRelegation) "RELEGATION" else "MEISTERSCHAFTS-PLAYOFF").Compose(composectx)
                // The property is copied into a local value so that it is read only once and the
                // null check can smart-cast it.
                val myGame = playoffOwnGame
                if (myGame != null) {
                    playoffOwnGameView(myGame).Compose(composectx)
                    seriesWatchButtons().Compose(composectx)
                } else {
                    // The line break is written into the string, and the text is centred to match.
                    Text(if (playoffIsRelegation) "Deine Mannschaft ist in dieser\nRelegationsrunde nicht beteiligt." else "Deine Mannschaft hat das\nMeisterschafts-Playoff verpasst.")
                        .font(RetroFont.bold(if (isTablet) 22.0 else 16.0))
                        .foregroundColor(Color.kickerCyan)
                        .multilineTextAlignment(TextAlignment.center)
                        .padding(Edge.Set.horizontal, 24.0)
                        .padding(Edge.Set.vertical, 16.0).Compose(composectx)
                }
                ScrollView { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        VStack(spacing = 8.0) { ->
                            ComposeBuilder { composectx: ComposeContext ->
                                if (playoffIsRelegation) {
                                    playoffRow("Relegationspaarungen", relegationZeilen).Compose(composectx)
                                } else {
                                    // The champion line appears only when playoffDTO is present
                                    // and its championClubID is not null.
                                    val champ = playoffDTO?.championClubID
                                    if (champ != null) {
                                        Text("MEISTER: ${playoffClubName(champ).uppercased()}")
                                            .font(RetroFont.bold(if (isTablet) 22.0 else 16.0))
                                            .foregroundColor(Color.kickerYellow).Compose(composectx)
                                    }
                                    // Each round number is used as its own identity, so the values
                                    // in playoffRunden must be distinct.
                                    ForEach(playoffRunden, id = { it }) { round ->
                                        ComposeBuilder { composectx: ComposeContext ->
                                            playoffRow(playoffRoundTitle(round), playoffZeilen(round)).Compose(composectx)
                                            ComposeResult.ok
                                        }
                                    }.Compose(composectx)
                                }
                                ComposeResult.ok
                            }
                        }.padding(Edge.Set.horizontal, 12.0).Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
                // The spacer pushes the Weiter button to the bottom, below the scroll view.
                Spacer().Compose(composectx)
                // A tap calls tableContinuation. The button is capped at a width of 260.
                KickerBigButton("Weiter") { tableContinuation() }
                    .frame(maxWidth = 260.0)
                    .padding(Edge.Set.bottom, 24.0).Compose(composectx)
                ComposeResult.ok
            }
        }
            .background(Color.kickerBlack.ignoresSafeArea()).Compose(composectx)
    }

    /**
     * Rounds 1 to 3 get fixed names, and any other number gets a generic label. For example, 4
     * gives "4. Runde", and 0 gives "0. Runde".
     */
    private fun playoffRoundTitle(round: Int): String = when (round) {
        1 -> "Viertelfinale"
        2 -> "Halbfinale"
        3 -> "Finale"
        else -> "$round. Runde"
    }

    /**
     * Draws a title above one line per row. The left name is aligned right and the right name
     * aligned left, so both sit against the result in the middle. A name is yellow when its
     * leftWon or rightWon flag is set and cyan otherwise.
     */
    private fun playoffRow(title: String, zeilen: Array<PlayoffZeile>): View = ComposeBuilder { composectx: ComposeContext ->
        VStack(spacing = 2.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                Text(title)
                    .font(RetroFont.bold(if (isTablet) 16.0 else 13.0))
                    .foregroundColor(Color.kickerCyan).Compose(composectx)
                // Each whole row is used as its identity, so two equal rows would share one
                // identity.
                ForEach(zeilen, id = { it }) { z ->
                    ComposeBuilder { composectx: ComposeContext ->
                        HStack(spacing = 0.0) { ->
                            ComposeBuilder { composectx: ComposeContext ->
                                Text(playoffClubName(z.left))
                                    .frame(maxWidth = Double.infinity, alignment = Alignment.trailing)
                                    .foregroundColor(if (z.leftWon) Color.kickerYellow else Color.kickerCyan)
                                    .lineLimit(1).Compose(composectx)
                                // A row that has not been played shows a dash instead of the
                                // score. The middle column here is 60 wide, narrower than the 80
                                // used for the player's own game.
                                Text(if (z.played) " ${z.leftScore}:${z.rightScore} " else " – ")
                                    .frame(width = 60.0)
                                    .foregroundColor(Color.kickerWhite).Compose(composectx)
                                Text(playoffClubName(z.right))
                                    .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                                    .foregroundColor(if (z.rightWon) Color.kickerYellow else Color.kickerCyan)
                                    .lineLimit(1).Compose(composectx)
                                ComposeResult.ok
                            }
                        }.font(RetroFont.body(if (isTablet) 14.0 else 12.0)).Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
                ComposeResult.ok
            }
        }.Compose(composectx)
    }

    /**
     * Collects, in their stored order, the series whose round matches. Each call scans every
     * series, so drawing all rounds takes one full pass per round.
     */
    private fun playoffZeilen(round: Int): Array<PlayoffZeile> {
        var out = arrayOf<PlayoffZeile>()
        // A missing playoffDTO is treated as an empty list of series, which gives no rows.
        for (s in (playoffDTO?.series ?: arrayOf()).sref()) {
            if (s.round != round) continue
            // The arguments are passed in this order: team0, team1, their win counts, and then two
            // flags that compare winnerClubID with each team. For example, when winnerClubID is
            // null or matches neither team, both flags are false and both names are drawn in cyan.
            out.append(PlayoffZeile(s.team0ClubID, s.team1ClubID,
                                    s.team0Wins, s.team1Wins, s.winnerClubID == s.team0ClubID, s.winnerClubID == s.team1ClubID))
        }
        // When no series matches the round, the result is an empty array and playoffRow draws only
        // its title.
        return out.sref()
    }
} // class LeagueTableView
