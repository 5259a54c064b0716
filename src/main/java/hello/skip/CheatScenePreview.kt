// Stand-in for CheatScenePreview, which LeagueTableView's commissioner cheats step calls and the first commit holds nowhere: its plainest working form.
package hello.skip

import skip.lib.Array
import skip.lib.arrayOf
import skip.ui.View
import kicker.game.core.Edition

class CheatScenePreview: View {
    internal val edition: Edition
    internal val onClose: () -> Unit

    constructor(edition: Edition, onClose: () -> Unit) {
        this.edition = edition
        this.onClose = onClose
    }

    override fun body(): View = PlainStepView("SZENEN-VORSCHAU", arrayOf("Edition: ${edition}"), arrayOf(Pair("Schließen", onClose)))
}
