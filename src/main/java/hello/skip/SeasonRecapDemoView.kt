// Stand-in for SeasonRecapDemoView, which LeagueTableView's commissioner cheats step calls and the first commit holds nowhere: its plainest working form.
package hello.skip

import skip.lib.Array
import skip.lib.arrayOf
import skip.ui.View

class SeasonRecapDemoView: View {
    internal val onClose: () -> Unit

    constructor(onClose: () -> Unit) {
        this.onClose = onClose
    }

    override fun body(): View = PlainStepView("SAISONRÜCKBLICK (VORSCHAU)", arrayOf(), arrayOf(Pair("Schließen", onClose)))
}
