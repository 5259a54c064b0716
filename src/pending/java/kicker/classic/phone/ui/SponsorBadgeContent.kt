/*
 * Composes a sponsor slot for SponsorPickerView, where the sponsor may be null for an empty slot.
 * Kind 0 wraps the row from SponsorRowClosure in a horizontal stack with an accent border. Any
 * other kind draws the row's contents. These are a marker square, a jersey preview in the club's
 * colours with the sponsor name, a text column, a flexible spacer and, for an empty selected slot,
 * a ">" marker.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import kicker.game.core.SponsorContract
import kicker.tribute.ui.TrikotView

import skip.lib.CGSize
import skip.lib.uppercased
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.VStack

class SponsorBadgeContent(
    val sponsor: SponsorContract?,
    val view: SponsorPickerView,
    val isSelected: Boolean,
    val kind: Int,
) {
    @Composable
    operator fun invoke(context: ComposeContext): ComposeResult {
        val isSelected = this.isSelected
        val view = this.view
        val sponsor = this.sponsor
        return when (kind) {
            0 -> {
                // The closure is keyed on all three inputs, so a change of sponsor, view or
                // selection makes a new closure.
                val content = remember(sponsor, view, isSelected) { SponsorRowClosure(sponsor, view, isSelected, 1) }
                HStack(spacing = 14.0, content = content)
                    .padding(10.0)
                    .overlay(Rectangle().stroke(Color.classicAccent, 2.0))
                    .Compose(context)
                ComposeResult.ok
            }
            else -> {
                val store = view.store
                // The slot is filled only while a sponsor is signed.
                val fillColor = if (sponsor != null) Color.classicAccent else Color.clear
                val borderColor = Color.classicBorder
                Rectangle().fill(fillColor)
                    .overlay(Rectangle().stroke(borderColor, 2.0))
                    .frame(width = 18.0, height = 18.0)
                    .Compose(context)
                // Both jersey colours come from the store's raw values, so the preview follows the
                // club's kit rather than the sponsor.
                val color = trikotColor(store.ownTrikot1Raw)
                val color2 = trikotColor(store.ownTrikot2Raw)
                // A missing sponsor or sponsor name prints an empty name on the jersey.
                val sponsorName = sponsor?.sponsorName?.uppercased() ?: ""
                TrikotView(color, color2, sponsorName, CGSize(72.0, 80.0))
                    .Compose(context)
                // The keys leave out the view because this closure does not take it.
                val content = remember(sponsor, isSelected) {
                    androidx.compose.foundation.contextmenu.j(sponsor, isSelected, 4)
                }
                VStack(alignment = HorizontalAlignment.leading, spacing = 2.0, content = content)
                    .Compose(context)
                // A minimum length of zero lets the spacer shrink to nothing when the other
                // contents fill the width.
                Spacer(minLength = 0.0)
                    .Compose(context)
                // The ">" marker appears only for an empty slot that is selected; a signed or
                // unselected slot shows none.
                if (sponsor == null && isSelected) {
                    Text(">")
                        .font(RetroFont.body(16.0))
                        .foregroundColor(borderColor.opacity(0.5))
                        .Compose(context)
                }
                ComposeResult.ok
            }
        }
    }
}
