// Stand-in for TabletPreMatchView, which the first commit calls (LeagueTableView's opener on a tablet) and holds nowhere: its plainest working form.
package kicker.tribute.ui

import hello.skip.PlainStepView
import skip.lib.Array
import skip.lib.arrayOf
import skip.ui.View

class TabletPreMatchView: View {
    internal val title: String
    internal val home: TabletTeamInfo
    internal val away: TabletTeamInfo
    internal val isDerby: Boolean
    internal val onContinue: () -> Unit

    constructor(title: String, home: TabletTeamInfo, away: TabletTeamInfo, isDerby: Boolean, onContinue: () -> Unit) {
        this.title = title
        this.home = home
        this.away = away
        this.isDerby = isDerby
        this.onContinue = onContinue
    }

    override fun body(): View {
        val lines = arrayOf("${home.name} (${home.position}.) - ${away.name} (${away.position}.)", "${home.record} : ${away.record}")
        if (isDerby) lines.append("Derby!")
        return PlainStepView(title, lines, arrayOf(Pair("Weiter", onContinue)))
    }
}
