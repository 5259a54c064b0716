// RetroLeagueTableView is missing from the first commit: written from its callers (LeagueTableView's table step, SoloLigaInfoView's tablet table).
package hello.skip

import kicker.game.core.Team
import kicker.online.core.SeasonClubDTO
import skip.lib.Array
import skip.lib.Dictionary
import skip.lib.arrayOf
import skip.lib.dictionaryOf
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

/// A league's table (ownTier one-based, as SeasonClubDTO.leagueTier). The plain form (the matchday's table step) lists
/// place, a move arrow against the previous matchday, club, games, goals and points, then "Weiter"; the authentic form
/// (Ligainfo on a classic tablet) draws the table on the classic screen, points as "points-losses" in a two-point
/// season (Team.pointsColumn), the own club in yellow, then "Zurück".
class RetroLeagueTableView: View {
    internal val standings: Array<SeasonClubDTO>
    internal val ownTier: Int
    internal val previousPositions: Dictionary<String, Int>
    internal val pointsPerWin: Int
    internal val leagueNames: Array<String>
    internal val onEnd: () -> Unit
    internal var authentic = false

    constructor(standings: Array<SeasonClubDTO>, ownTier: Int, previousPositions: Dictionary<String, Int>, pointsPerWin: Int, leagueNames: Array<String>, onEnd: () -> Unit) {
        this.standings = standings
        this.ownTier = ownTier
        this.previousPositions = previousPositions
        this.pointsPerWin = pointsPerWin
        this.leagueNames = leagueNames
        this.onEnd = onEnd
    }

    /// The clubs of all leagues; the table shows those of `league`.
    internal constructor(clubs: Array<SeasonClubDTO>, league: Int, authentic: Boolean, pointsPerWin: Int, leagueNames: Array<String>, onBack: () -> Unit) : this(clubs.filter { it.leagueTier == league }, league, dictionaryOf(), pointsPerWin, leagueNames, onBack) {
        this.authentic = authentic
    }

    /** The scenario's league name, else "Liga n". */
    private val title: String
        get() = if (ownTier in 1..leagueNames.count && !leagueNames[ownTier - 1].isEmpty) leagueNames[ownTier - 1] else "Liga ${ownTier}"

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
        if (authentic) return authenticBody()
        // Place, a move arrow against the previous matchday, club, played, goals and points, one line a club.
        val lines = standings.map { c ->
            val before = previousPositions[c.id]
            val move = if (before == null || before == c.position) " " else if (before > c.position) "+" else "-"
            "${c.position}.${move} ${c.name}  ${c.played}  ${c.goalsFor}:${c.goalsAgainst}  ${c.points}" + (if (c.isOwn) " *" else "")
        }
        val title = if (ownTier >= 1 && ownTier <= leagueNames.count) leagueNames[ownTier - 1] else "${ownTier}. Liga"
        return PlainStepView("TABELLE · ${title}", lines, arrayOf(Pair("Weiter", onEnd)))
    }

    private fun authenticBody(): View {
        return ClassicScreen("Tabelle der ${title}") { ->
            VStack(spacing = 4.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    ScrollView { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            VStack(spacing = 3.0) { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    ForEach(standings, id = { it.id }) { club -> row(club) }.Compose(composectx)
                                    ComposeResult.ok
                                }
                            }.Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    KickerBigButton("Zurück") { onEnd() }.frame(maxWidth = 320.0).padding(Edge.Set.bottom, 16.0).Compose(composectx)
                    ComposeResult.ok
                }
            }.frame(maxWidth = Double.infinity)
        }
    }
}
