// Stand-in for PreMatchCore, which LeagueTableView's openerStep calls and the first commit holds nowhere: its plainest working form.
package hello.skip

import skip.lib.Array
import skip.lib.arrayOf
import skip.ui.View

internal class PreMatchCore: View {
    internal val data: PreMatchData
    internal val onContinue: () -> Unit
    internal val headerNote: String

    constructor(data: PreMatchData, onContinue: () -> Unit, headerNote: String) {
        this.data = data
        this.onContinue = onContinue
        this.headerNote = headerNote
    }

    override fun body(): View = PlainStepView("${data.dayNumber}. Spieltag · ${headerNote}", arrayOf("${data.homeName} - ${data.awayName}"), arrayOf(Pair("Weiter", onContinue)))
}
