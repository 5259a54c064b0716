// TeamSelectView is missing from the first commit: written from its caller in SoloPlayerSetupView (tabs of club
// rows, the starting tab and club, hint/status lines, then the finished ManagerSetup and back). A phone screen:
// manager name, league tabs, club list and OK; an empty or blank name is refused.
package kicker.classic.phone.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import hello.skip.KickerBigButton
import kicker.game.core.ManagerSetup
import kicker.game.core.TrikotColor
import skip.foundation.CharacterSet
import skip.foundation.trimmingCharacters
import skip.lib.Array
import skip.ui.Binding
import skip.ui.Button
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.HStack
import skip.ui.Renderable
import skip.ui.Text
import skip.ui.TextField
import skip.ui.VStack
import skip.ui.View

internal class TeamSelectView: View {
    internal val tabs: Array<TipBatch>
    internal val hintText: String?
    internal val status: String?
    internal val isError: Boolean
    internal val onComplete: (ManagerSetup) -> Unit
    internal val onBack: (() -> Unit)?
    private var name = skip.ui.State("")
    private var tab: skip.ui.State<Int>
    private var team: skip.ui.State<Int>

    constructor(tabs: Array<TipBatch>, leagueIndex: Int, teamIndex: Int, hintText: String?, status: String?, isError: Boolean, onComplete: (ManagerSetup) -> Unit, onBack: (() -> Unit)?) {
        this.tabs = tabs
        this.hintText = hintText
        this.status = status
        this.isError = isError
        this.onComplete = onComplete
        this.onBack = onBack
        this.tab = skip.ui.State(leagueIndex)
        this.team = skip.ui.State(teamIndex)
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        val n = remember { name }; name = n
        val t = remember { tab }; tab = t
        val c = remember { team }; team = c
        return super.Evaluate(context, options)
    }

    private fun rows(): Array<TeamRowItem> {
        if (tab.wrappedValue >= tabs.count) return Array()
        @Suppress("UNCHECKED_CAST")
        return tabs[tab.wrappedValue].tips as Array<TeamRowItem>
    }

    private fun finish() {
        val trimmed = name.wrappedValue.trimmingCharacters(CharacterSet.whitespacesAndNewlines)
        if (trimmed.isEmpty()) return
        val row = rows().firstOrNull { it.index == team.wrappedValue && !it.isTaken } ?: return
        onComplete(ManagerSetup(trimmed, tab.wrappedValue, row.index,
            TrikotColor.init(row.trikot1) ?: TrikotColor.yellow, TrikotColor.init(row.trikot2) ?: TrikotColor.purple))
    }

    override fun body(): View {
        return VStack { ->
            ComposeBuilder { composectx: ComposeContext ->
                TextField("Name", text = Binding(get = { name.wrappedValue }, set = { it -> name.wrappedValue = it })).Compose(composectx)
                HStack { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        for (i in 0 until tabs.count) {
                            Button(tabs[i].name, action = { tab.wrappedValue = i; team.wrappedValue = 0 }).Compose(composectx)
                        }
                        ComposeResult.ok
                    }
                }.Compose(composectx)
                for (row in rows()) {
                    val mark = if (row.index == team.wrappedValue) "> " else ""
                    Button(mark + row.name, action = { if (!row.isTaken) team.wrappedValue = row.index }).Compose(composectx)
                }
                hintText?.let { Text(verbatim = it).Compose(composectx) }
                status?.let { Text(verbatim = it).Compose(composectx) }
                KickerBigButton("OK", { finish() }).Compose(composectx)
                onBack?.let { back -> KickerBigButton("Zurück", { back() }).Compose(composectx) }
                ComposeResult.ok
            }
        }
    }
}
