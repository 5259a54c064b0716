// SponsorSlotStack (named by SponsorSlot.kt's sponsorSlotRow, defined nowhere): the slot row's remembered content,
// which that file's header says sponsorSlotLabel composes (box, title, spacer, status); kind 1 is the only one named.
package kicker.classic.phone.ui

import kicker.game.core.SponsorContract
import skip.ui.View

internal class SponsorSlotStack(val sponsor: SponsorContract?, val title: String, val isFree: Boolean, val kind: Int) : () -> View {
    override fun invoke(): View = sponsorSlotLabel(sponsor, title, isFree)
}
