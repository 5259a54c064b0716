// Stand-in for OnlineLobbyView, which LeagueTableView's lobby step calls with its shared lobby state and the first commit holds nowhere: its plainest working form.
package kicker.tribute.ui

import hello.skip.PlainStepView
import skip.lib.Array
import skip.lib.arrayOf
import skip.ui.AnyView
import skip.ui.View

/// What the lobby shows: the clubs waiting for the matchday, how many are ready, and the start button's title
/// (null when this manager may not start).
class OnlineLobbyState(val title: String, val entries: Array<LobbyEntry>, val ready: Int, val total: Int, val startTitle: String?)

class OnlineLobbyView: View {
    internal val state: OnlineLobbyState
    internal val accessory: AnyView
    internal val onStart: () -> Unit
    internal val onExit: () -> Unit

    constructor(state: OnlineLobbyState, accessory: AnyView, onStart: () -> Unit, onExit: () -> Unit) {
        this.state = state
        this.accessory = accessory
        this.onStart = onStart
        this.onExit = onExit
    }

    override fun body(): View {
        val lines = state.entries.map { e -> (if (e.ready) "BEREIT  " else "WARTET  ") + e.name + (if (e.manager.isEmpty()) "" else " (" + e.manager + ")") + (if (e.own) " *" else "") }
        lines.insert("${state.ready} von ${state.total} bereit", at = 0)
        val choices: Array<Pair<String, () -> Unit>> = arrayOf()
        state.startTitle?.let { choices.append(Pair(it, onStart)) }
        choices.append(Pair("Hauptmenü", onExit))
        return PlainStepView("LOBBY", lines, choices)
    }
}
