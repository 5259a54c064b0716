// Stand-in for RetroEventsView, which LeagueTableView's events step calls and the first commit holds nowhere: its plainest working form.
package hello.skip

import skip.lib.Array
import skip.lib.arrayOf
import skip.ui.View
import kicker.online.core.GameEventDTO

class RetroEventsView: View {
    internal val baseURL: String
    internal val token: String
    internal val leagueID: String
    internal val onContinue: () -> Unit
    internal val matchday: Int
    internal val nextMatchday: Int
    internal val online: Boolean
    internal val events: Array<GameEventDTO>
    internal val trikot1: Int
    internal val trikot2: Int

    constructor(baseURL: String, token: String, leagueID: String, onContinue: () -> Unit, matchday: Int, nextMatchday: Int, online: Boolean, events: Array<GameEventDTO>, trikot1: Int, trikot2: Int) {
        this.baseURL = baseURL
        this.token = token
        this.leagueID = leagueID
        this.onContinue = onContinue
        this.matchday = matchday
        this.nextMatchday = nextMatchday
        this.online = online
        this.events = events
        this.trikot1 = trikot1
        this.trikot2 = trikot2
    }

    override fun body(): View = PlainStepView("EREIGNISSE · ${nextMatchday}. SPIELTAG", events.map { it.message }, arrayOf(Pair("Weiter", onContinue)))
}
