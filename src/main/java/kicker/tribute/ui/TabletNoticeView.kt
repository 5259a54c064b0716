// Stand-in for TabletNoticeView, which the first commit calls (LeagueTableView's opener and season banner on a tablet) and holds nowhere: its plainest working form.
package kicker.tribute.ui

import hello.skip.PlainStepView
import skip.lib.Array
import skip.lib.arrayOf
import skip.ui.View

class TabletNoticeView: View {
    internal val title: String
    internal val text: String
    internal val onContinue: () -> Unit

    constructor(title: String, text: String, onContinue: () -> Unit) {
        this.title = title
        this.text = text
        this.onContinue = onContinue
    }

    constructor(title: String, onContinue: () -> Unit): this(title, "", onContinue)

    override fun body(): View = PlainStepView(title, if (text.isEmpty()) arrayOf() else arrayOf(text), arrayOf(Pair("Weiter", onContinue)))
}
