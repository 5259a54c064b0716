/*
 * The legal links (privacy, imprint, account deletion) in a column, one LegalLinkRow each.
 */
package kicker.tribute.ui

import kicker.classic.phone.ui.LegalLinkRow
import skip.ui.ComposeBuilder
import skip.ui.VStack
import skip.ui.View

internal class LegalLinksView: View {
    override fun body(): View = VStack(spacing = 6.0) { ->
        ComposeBuilder { composectx ->
            ComposeBuilder(LegalLinkRow(LegalLinks.privacy, "Datenschutz", 1)).Compose(composectx)
            ComposeBuilder(LegalLinkRow(LegalLinks.imprint, "Impressum", 1)).Compose(composectx)
            ComposeBuilder(LegalLinkRow(LegalLinks.deleteAccount, "Konto löschen", 1)).Compose(composectx)
            skip.ui.ComposeResult.ok
        }
    }

    companion object
}
