// Stand-in for RetroLeagueTableView, which LeagueTableView's table step calls and the first commit holds nowhere: its plainest working form.
package hello.skip

import kicker.online.core.SeasonClubDTO
import skip.lib.Array
import skip.lib.Dictionary
import skip.lib.arrayOf
import skip.ui.View

class RetroLeagueTableView: View {
    internal val standings: Array<SeasonClubDTO>
    internal val ownTier: Int
    internal val previousPositions: Dictionary<String, Int>
    internal val pointsPerWin: Int
    internal val leagueNames: Array<String>
    internal val onEnd: () -> Unit

    constructor(standings: Array<SeasonClubDTO>, ownTier: Int, previousPositions: Dictionary<String, Int>, pointsPerWin: Int, leagueNames: Array<String>, onEnd: () -> Unit) {
        this.standings = standings
        this.ownTier = ownTier
        this.previousPositions = previousPositions
        this.pointsPerWin = pointsPerWin
        this.leagueNames = leagueNames
        this.onEnd = onEnd
    }

    override fun body(): View {
        // Place, a move arrow against the previous matchday, club, played, goals and points, one line a club.
        val lines = standings.map { c ->
            val before = previousPositions[c.id]
            val move = if (before == null || before == c.position) " " else if (before > c.position) "+" else "-"
            "${c.position}.${move} ${c.name}  ${c.played}  ${c.goalsFor}:${c.goalsAgainst}  ${c.points}" + (if (c.isOwn) " *" else "")
        }
        val title = if (ownTier >= 1 && ownTier <= leagueNames.count) leagueNames[ownTier - 1] else "${ownTier}. Liga"
        return PlainStepView("TABELLE · ${title}", lines, arrayOf(Pair("Weiter", onEnd)))
    }
}
