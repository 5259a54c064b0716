// Stand-in for RetroFinanceView, which LeagueTableView's finance step calls and the first commit holds nowhere: its plainest working form.
package hello.skip

import skip.lib.Array
import skip.lib.arrayOf
import skip.ui.View
import skip.lib.Task

class RetroFinanceView: View {
    internal val baseURL: String
    internal val token: String
    internal val leagueID: String
    internal val onBack: () -> Unit

    constructor(baseURL: String, token: String, leagueID: String, onBack: () -> Unit) {
        this.baseURL = baseURL
        this.token = token
        this.leagueID = leagueID
        this.onBack = onBack
    }

    override fun body(): View = PlainStepView("FINANZEN", arrayOf(), arrayOf(Pair("Weiter", onBack)))
}
