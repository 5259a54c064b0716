// The tribute screens' title bar (defined nowhere in this package; written from its calls in ResultPage and the pending
// FinanceOverviewContent/StadiumExpansionContent): the title, with a close button when onClose is given.
package kicker.tribute.ui

import hello.skip.KickerPinkTitleBar
import skip.ui.Button
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.HStack
import skip.ui.View

class MatchReplayView: View {
    internal val title: String
    internal val onClose: (() -> Unit)?

    constructor(title: String, onClose: (() -> Unit)?) {
        this.title = title
        this.onClose = onClose
    }

    override fun body(): View {
        return HStack(spacing = 0.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                KickerPinkTitleBar(title).Compose(composectx)
                onClose?.let { close -> Button("Schließen", action = close).Compose(composectx) }
                ComposeResult.ok
            }
        }
    }
}
