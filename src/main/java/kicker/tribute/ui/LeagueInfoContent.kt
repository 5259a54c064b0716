// LeagueInfoContent and StyledTextContent are missing from the first commit: written from their callers
// (TributeLeagueInfoView.body and TributeLeagueInfoView.styledText).
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import hello.skip.OnlineTributeRepoA
import kicker.game.core.Team
import skip.lib.infinity
import skip.lib.max
import skip.ui.Button
import skip.ui.ButtonStyle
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

/// The league info screen: one tab per league, the selected league's table (place, club, games, goals,
/// points; the own club highlighted) and its results of the last matchday played, then the back button
/// under the view's title.
internal fun LeagueInfoContent(view: TributeLeagueInfoView, @Suppress("UNUSED_PARAMETER") kind: Int): @Composable (ComposeContext) -> ComposeResult = { composectx: ComposeContext ->
    val league = view.league
    val selected = view.selection.wrappedValue
    // The last matchday played: the solo game's matchDay is the next one, the online mirror's (the season's) the last one.
    val day = max(1, if (league is OnlineTributeRepoA) league.matchDay else league.matchDay - 1)
    // Points as the local game counts them (two or three per win), the rule the rows are ranked by; points() is
    // GameRepository's, also behind the online league's repository.
    val pointsOf: (Team) -> Int = { team -> ((league as? GameRepository) ?: (league as? OnlineTributeRepoA)?.base)?.points(team) ?: team.points(2) }
    VStack(spacing = 6.0) { ->
        ComposeBuilder { composectx: ComposeContext ->
            TributeLeagueInfoView.styledText(24.0, "LIGAINFO", Color.tributeAccent, true).padding(Edge.Set.top, 12.0).Compose(composectx)
            HStack(spacing = 14.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    ForEach(league.statsLeagueIndices, id = { it }) { index ->
                        Button(action = { view.selection.wrappedValue = index }) { ->
                            TributeLeagueInfoView.styledText(16.0, league.statsLeagueName(index), if (index == selected) Color.tributeAccent else Color.white, index == selected)
                        }.buttonStyle(ButtonStyle.plain)
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
            ScrollView { ->
                ComposeBuilder { composectx: ComposeContext ->
                    VStack(spacing = 3.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            ForEach(league.leagueStandings(selected), id = { it.team.id }) { row ->
                                HStack(spacing = 8.0) { ->
                                    ComposeBuilder { composectx: ComposeContext ->
                                        Text("${row.rank}.").frame(width = 40.0).Compose(composectx)
                                        Text(row.team.name).lineLimit(1).Compose(composectx)
                                        Spacer().Compose(composectx)
                                        Text("${row.team.played}").frame(width = 40.0).Compose(composectx)
                                        Text("${row.team.goalsFor}:${row.team.goalsAgainst}").frame(width = 80.0).Compose(composectx)
                                        Text("${pointsOf(row.team)}").frame(width = 50.0).Compose(composectx)
                                        ComposeResult.ok
                                    }
                                }.font(RetroFont.body(17.0)).foregroundColor(if (row.isOwn) Color.tributeAccent else Color.white).padding(Edge.Set.horizontal, 16.0)
                            }.Compose(composectx)
                            TributeLeagueInfoView.styledText(18.0, "${day}. Spieltag", Color.tributeAccent, true).padding(Edge.Set.top, 12.0).Compose(composectx)
                            ForEach(league.leagueResults(selected, day), id = { it.index }) { result ->
                                HStack(spacing = 8.0) { ->
                                    ComposeBuilder { composectx: ComposeContext ->
                                        Text(result.homeName).lineLimit(1).frame(maxWidth = Double.infinity).Compose(composectx)
                                        Text("${result.homeGoals}:${result.awayGoals}").frame(width = 60.0).Compose(composectx)
                                        Text(result.awayName).lineLimit(1).frame(maxWidth = Double.infinity).Compose(composectx)
                                        ComposeResult.ok
                                    }
                                }.font(RetroFont.body(16.0)).foregroundColor(if (result.ownInvolved) Color.tributeAccent else Color.white).padding(Edge.Set.horizontal, 16.0)
                            }.Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
            val title = view.title
            if (title != null) {
                Button(action = { view.onSelect() }) { ->
                    TributeLeagueInfoView.styledText(20.0, title, Color.tributeAccent, true).padding(12.0)
                }.buttonStyle(ButtonStyle.plain).Compose(composectx)
            }
            ComposeResult.ok
        }
    }.frame(maxWidth = Double.infinity, maxHeight = Double.infinity).background(Color.black).Compose(composectx)
}

/// A text at the given size in the given colour, bold when emphasized.
internal fun StyledTextContent(size: Double, text: String, color: Color, emphasized: Boolean): @Composable (ComposeContext) -> ComposeResult = { composectx: ComposeContext ->
    Text(text).font(if (emphasized) RetroFont.bold(size) else RetroFont.body(size)).foregroundColor(color).Compose(composectx)
}
