// TeamSelectView is missing from the first commit: the name its callers (SoloPlayerSetupView, RetroTeamSelectView)
// use for the phone club choice ClassicTeamSelectView (the same arguments without the title): it hands them on
// and turns ClassicTeamSelectView's pick (tab, row, name, colour codes) into their ManagerSetup.
package kicker.classic.phone.ui

import kicker.game.core.ManagerSetup
import kicker.game.core.TrikotColor
import skip.lib.Array
import skip.ui.View

internal class TeamSelectView: View {
    internal val tabs: Array<TipBatch>
    internal val leagueIndex: Int
    internal val teamIndex: Int
    internal val hintText: String?
    internal val status: String?
    internal val isError: Boolean
    internal val onComplete: (ManagerSetup) -> Unit
    internal val onBack: (() -> Unit)?

    constructor(tabs: Array<TipBatch>, leagueIndex: Int, teamIndex: Int, hintText: String?, status: String?, isError: Boolean, onComplete: (ManagerSetup) -> Unit, onBack: (() -> Unit)?) {
        this.tabs = tabs
        this.leagueIndex = leagueIndex
        this.teamIndex = teamIndex
        this.hintText = hintText
        this.status = status
        this.isError = isError
        this.onComplete = onComplete
        this.onBack = onBack
    }

    override fun body(): View {
        return ClassicTeamSelectView(teams = tabs, selectedTeamIndex = leagueIndex, selectedPlayerIndex = teamIndex, subtitle = status, hint = hintText,
            onSelect = { tab, row, name, t1, t2 ->
                onComplete(ManagerSetup(name, tab, row, TrikotColor.init(t1) ?: TrikotColor.yellow, TrikotColor.init(t2) ?: TrikotColor.purple))
            },
            onDismiss = { onBack?.invoke() })
    }
}
