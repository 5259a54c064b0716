/*
 * Composes one of two detail panes, chosen by kind. For the sponsor screen it reads the selected
 * slot and shows the offers for that slot, or placeholder content when no slot is chosen. For the
 * transfer screen it reads the selected player and shows that player's detail, or the transfer
 * view's fallback content when no player is selected. The stored view is cast to the screen type
 * that matches kind, and each result is composed into the stored context.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kicker.game.core.PlaceholderContent
import kicker.game.core.Player
import kicker.game.core.SponsorContract
import skip.lib.infinity
import skip.lib.sref
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.VStack
import skip.ui.View

// kind 0 builds the sponsor slot content of a TributeSponsorView, any other kind the player detail of a TributeTransferView.
class SponsorOffersContent(
    val view: View,
    val context: ComposeContext,
    val kind: Int
) : @Composable () -> ComposeResult {
    @Composable
    override operator fun invoke(): ComposeResult {
        val view = this.view
        val context = this.context
        return when (kind) {
            0 -> {
                val sponsorView = view as TributeSponsorView
                // A null slot means nothing is selected and leads to the placeholder branch.
                val slot = sponsorView.selectedSlot.wrappedValue
                if (slot != null) {
                    val candidates = sponsorView.model.sponsorOffers(slot)
                    // Only the jersey slot gets "Spiele"/"Spiel"; every other slot gets
                    // "Heimspiele"/"Heimspiel".
                    val slotLabel = if (slot == SponsorContract.SponsorSlot.jersey) "Spiele" else "Heimspiele"
                    val slotName = if (slot == SponsorContract.SponsorSlot.jersey) "Spiel" else "Heimspiel"
                    // The offer list gets 28 points of horizontal padding and 24 points of
                    // vertical padding.
                    VStack(spacing = 18.0, content = androidx.compose.material3.c1(candidates, sponsorView, slot, slotName, slotLabel, 8))
                        .padding(Edge.Set.horizontal, 28.0)
                        .padding(Edge.Set.vertical, 24.0)
                        .Compose(context)
                } else {
                    // remember without keys builds the placeholder content once for this position
                    // and reuses it on recomposition.
                    VStack(spacing = 16.0, content = remember { PlaceholderContent(16) })
                        .frame(maxWidth = Double.infinity)
                        .padding(Edge.Set.horizontal, 40.0)
                        .padding(Edge.Set.vertical, 60.0)
                        .Compose(context)
                }
            }
            else -> {
                val transferView = view as TributeTransferView
                val player: Player? = transferView.selectedPlayer.wrappedValue.sref(TransferViewHandler(transferView, 5))
                if (player != null) {
                    // The transfer-list flag is read once here and passed along with the player.
                    val onTransferList = player.onTransferList
                    VStack(spacing = 26.0, content = PlayerDetailContent(player, transferView, onTransferList, 3))
                        .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
                        .Compose(context)
                } else {
                    // Keyed on transferView, so the fallback content is rebuilt only when a
                    // different view instance arrives.
                    VStack(spacing = 0.0, content = remember(transferView) { TransferViewContent(transferView, 3) })
                        .Compose(context)
                }
            }
        }
    }
}
