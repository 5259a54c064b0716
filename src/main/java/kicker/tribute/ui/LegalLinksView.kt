/*
 * The legal links (privacy, imprint, account deletion): the match screens' composed block 6
 * in a column.
 */
package kicker.tribute.ui

import kicker.match.replay.ui.ReplayScreenComposer
import skip.ui.ComposeBuilder
import skip.ui.VStack
import skip.ui.View

internal class LegalLinksView: View {
    override fun body(): View = VStack(spacing = 6.0) { -> ComposeBuilder(ReplayScreenComposer(6)) }

    companion object
}
