/*
 * Gathers the callbacks of TributeTransferOffersView in one class and picks one by `variant`.
 * Variants 0, 1 and any value from 9 up wrap a view state holder in Compose mutable state.
 * Variants 2, 4, 5, 7 and 8 return a ComposeBuilder around TransferOffersContent with a fixed
 * variant, and variants 3 and 6 change the game or the view state.
 */
package kicker.tribute.ui

import kicker.game.core.Player
import skip.lib.filter
import skip.lib.sref
import skip.ui.ComposeBuilder

// variant selects which of the transfer-offer actions or builders runs.
class RosterActions2(val view: TributeTransferOffersView, val variant: Int) : () -> Any? {
    override fun invoke(): Any? {
        val view = this.view
        return when (variant) {
            0 -> androidx.compose.runtime.mutableStateOf(view.detailPresented)
            1 -> androidx.compose.runtime.mutableStateOf(view.hasLoaded)
            2 -> ComposeBuilder(TransferOffersContent(view, 1))
            3 -> {
                // Loads the own roster once and finishes right away when nothing is left to show.
                if (!view.hasLoaded.wrappedValue) {
                    // The flag is set before loading, so any later run of this action skips the
                    // whole block.
                    view.hasLoaded.wrappedValue = true
                    val players = view.game.ownRoster.filter(TributeListFunctions(8)).map(TributeListFunctions(9))
                    view.pendingPlayers.wrappedValue = players.sref()
                    if (view.remainingOffers().isEmpty) {
                        view.onFinished()
                    }
                }
                Unit
            }
            4 -> ComposeBuilder(TransferOffersContent(view, 3))
            5 -> ComposeBuilder(TransferOffersContent(view, 2))
            6 -> {
                val player: Player? = view.currentPlayer().sref()
                if (player != null) {
                    // Offers are discarded only when a current player exists; the view advances to
                    // the next offer in both cases.
                    view.game.discardTransferOffers(player.id)
                }
                view.showNextOffer()
                Unit
            }
            7 -> ComposeBuilder(TransferOffersContent(view, 4))
            8 -> ComposeBuilder(TransferOffersContent(view, 5))
            else -> androidx.compose.runtime.mutableStateOf(view.pendingPlayers)
        }
    }
}
