// Stand-in for CheatScenePreview, which LeagueTableView's commissioner cheats step calls and the first commit holds nowhere: its plainest working form.
package hello.skip

import skip.ui.View
import kicker.game.core.Edition
import kicker.match.replay.ui.TributeReplayComparisonView

class CheatScenePreview: View {
    internal val edition: Edition
    internal val onClose: () -> Unit

    constructor(edition: Edition, onClose: () -> Unit) {
        this.edition = edition
        this.onClose = onClose
    }

    // The local scene preview is the replay comparison; system back closes it first (BackGate).
    override fun body(): View = TributeReplayComparisonView(AndroidReplaySounds(), onClose)
        .onAppear { BackGate.shared.onCloseReplayComparison = onClose }
        .onDisappear { BackGate.shared.onCloseReplayComparison = null }
}
