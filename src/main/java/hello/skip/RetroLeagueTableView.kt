// RetroLeagueTableView is missing from the first commit: written from its caller (SoloLigaInfoView's tablet table).
package hello.skip

import kicker.game.core.Team
import kicker.online.core.SeasonClubDTO
import skip.lib.Array
import skip.lib.filter
import skip.lib.infinity
import skip.lib.isEmpty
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

/// The table of one league (one-based, as SeasonClubDTO.leagueTier) on the tablet: place, club, games,
/// goals and points in the order the clubs come; the own club in yellow. Points show as "points-losses"
/// in a two-point season (Team.pointsColumn).
internal class RetroLeagueTableView: View {
    internal val clubs: Array<SeasonClubDTO>
    internal val league: Int
    internal val authentic: Boolean
    internal val pointsPerWin: Int
    internal val leagueNames: Array<String>
    internal val onBack: () -> Unit

    constructor(clubs: Array<SeasonClubDTO>, league: Int, authentic: Boolean, pointsPerWin: Int, leagueNames: Array<String>, onBack: () -> Unit) {
        this.clubs = clubs
        this.league = league
        this.authentic = authentic
        this.pointsPerWin = pointsPerWin
        this.leagueNames = leagueNames
        this.onBack = onBack
    }

    /** The scenario's league name, else "Liga n". */
    private val title: String
        get() = if (league in 1..leagueNames.count && !leagueNames[league - 1].isEmpty) leagueNames[league - 1] else "Liga ${league}"

    private fun row(club: SeasonClubDTO): View = ComposeBuilder { composectx: ComposeContext ->
        HStack(spacing = 8.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                Text("${club.position}.").frame(width = 44.0).Compose(composectx)
                Text(club.name).lineLimit(1).Compose(composectx)
                Spacer().Compose(composectx)
                Text("${club.played}").frame(width = 44.0).Compose(composectx)
                Text("${club.goalsFor}:${club.goalsAgainst}").frame(width = 90.0).Compose(composectx)
                Text(Team.pointsColumn(club.points, club.played, pointsPerWin)).frame(width = 80.0).Compose(composectx)
                ComposeResult.ok
            }
        }
        .font(RetroFont.body(20.0))
        .foregroundColor(if (club.isOwn) Color.kickerYellow else Color.kickerCyan)
        .padding(Edge.Set.horizontal, 12.0)
        .Compose(composectx)
    }

    override fun body(): View {
        return ClassicScreen("Tabelle der ${title}") { ->
            VStack(spacing = 4.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    ScrollView { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            VStack(spacing = 3.0) { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    ForEach(clubs.filter { it.leagueTier == league }, id = { it.id }) { club -> row(club) }.Compose(composectx)
                                    ComposeResult.ok
                                }
                            }.Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    KickerBigButton("Zurück") { onBack() }.frame(maxWidth = 320.0).padding(Edge.Set.bottom, 16.0).Compose(composectx)
                    ComposeResult.ok
                }
            }.frame(maxWidth = Double.infinity)
        }
    }
}
