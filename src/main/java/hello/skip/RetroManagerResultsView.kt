// Stand-in for RetroManagerResultsView, which LeagueTableView's managerResults step calls and the first commit holds nowhere: its plainest working form.
package hello.skip

import skip.lib.Array
import skip.lib.arrayOf
import skip.ui.View

class RetroManagerResultsView: View {
    internal val rows: Array<ManagerResultRow>
    internal val matchday: Int
    internal val leagueNames: Array<String>
    internal val onContinue: () -> Unit

    constructor(rows: Array<ManagerResultRow>, matchday: Int, leagueNames: Array<String>, onContinue: () -> Unit) {
        this.rows = rows
        this.matchday = matchday
        this.leagueNames = leagueNames
        this.onContinue = onContinue
    }

    override fun body(): View = PlainStepView("ERGEBNISSE DER MANAGER · ${matchday}. SPIELTAG", rows.map { "${it.homeName} ${it.homeGoals}:${it.awayGoals} ${it.awayName}" }, arrayOf(Pair("Weiter", onContinue)))
}
