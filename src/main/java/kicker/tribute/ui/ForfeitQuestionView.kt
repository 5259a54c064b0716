// Stand-in for ForfeitQuestionView, which LeagueTableView's question step calls for a forfeited own match and the first commit holds nowhere: its plainest working form.
package kicker.tribute.ui

import hello.skip.PlainStepView
import skip.lib.arrayOf
import skip.ui.View

class ForfeitQuestionView: View {
    internal val homeName: String
    internal val awayName: String
    internal val homeGoals: Int
    internal val awayGoals: Int
    internal val message: String
    internal val onConfirm: () -> Unit

    constructor(homeName: String, awayName: String, homeGoals: Int, awayGoals: Int, message: String, onConfirm: () -> Unit) {
        this.homeName = homeName
        this.awayName = awayName
        this.homeGoals = homeGoals
        this.awayGoals = awayGoals
        this.message = message
        this.onConfirm = onConfirm
    }

    override fun body(): View = PlainStepView("KAMPFLOS GEWERTET", arrayOf("${homeName} ${homeGoals}:${awayGoals} ${awayName}", message), arrayOf(Pair("OK", onConfirm)))
}
