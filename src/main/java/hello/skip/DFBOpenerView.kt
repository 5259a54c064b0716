// Stand-in for DFBOpenerView, which LeagueTableView's cup opener step calls and the first commit holds nowhere: its plainest working form.
package hello.skip

import skip.lib.Array
import skip.lib.arrayOf
import skip.ui.View

class DFBOpenerView: View {
    internal val onContinue: () -> Unit
    internal val onSkip: () -> Unit

    constructor(onContinue: () -> Unit, onSkip: () -> Unit) {
        this.onContinue = onContinue
        this.onSkip = onSkip
    }

    override fun body(): View = PlainStepView("DFB-POKAL", arrayOf(), arrayOf(Pair("Weiter", onContinue), Pair("Überspringen", onSkip)))
}
