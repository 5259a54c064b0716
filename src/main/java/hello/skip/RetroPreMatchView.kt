// Stand-in for RetroPreMatchView, which LeagueTableView's opener on a phone calls and the first commit holds nowhere: its plainest working form.
package hello.skip

import skip.lib.Array
import skip.lib.arrayOf
import skip.ui.View

internal class RetroPreMatchView: View {
    internal val data: PreMatchData
    internal val onContinue: () -> Unit

    constructor(data: PreMatchData, onContinue: () -> Unit) {
        this.data = data
        this.onContinue = onContinue
    }

    override fun body(): View = PlainStepView("${data.dayNumber}. Spieltag · ${data.leagueName}", if (data.spielfrei) arrayOf("Spielfrei an diesem Spieltag") else arrayOf("${data.homeName} (${data.homePos}.) - ${data.awayName} (${data.awayPos}.)"), arrayOf(Pair("Weiter", onContinue)))
}
