// Stand-in for SeasonRecapDemoView, which LeagueTableView's commissioner cheats step calls and the first commit holds nowhere: its plainest working form.
package hello.skip

import kicker.game.core.SeasonRecapDemo
import kicker.tribute.ui.TributeSeasonRecapView
import skip.ui.View

class SeasonRecapDemoView: View {
    internal val onClose: () -> Unit

    constructor(onClose: () -> Unit) {
        this.onClose = onClose
    }

    // The commissioner's preview plays game core's fixed demo recap.
    override fun body(): View = TributeSeasonRecapView(SeasonRecapDemo.recap(), { _ -> }, { name -> MatchSound.shared.recap(name) }, { playing -> MatchSound.shared.recapMusic(playing) }, null, onClose)
}
