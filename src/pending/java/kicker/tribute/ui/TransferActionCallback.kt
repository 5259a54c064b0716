/*
 * A callable whose effect is chosen by kind and acts on one player within a transfer view. Kinds
 * 0, 2, 3 and 4 change state and return Unit. Kinds 1, 5, 6 and any other value return a
 * ComposeBuilder over TransferRowContent. The secondary constructor only reorders the arguments.
 */
package kicker.tribute.ui

import kicker.game.core.Player
import skip.lib.sref
import skip.ui.ComposeBuilder

class TransferActionCallback(
    private val player: Player,
    private val view: TributeTransferView,
    private val kind: Int,
) : () -> Any {

    constructor(view: TributeTransferView, player: Player, kind: Int) : this(player, view, kind)

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // Incrementing onClose gives observers a new value after each toggle. The
                // selection is then cleared.
                view.league.toggleTransferList(player.id)
                view.onClose.wrappedValue = view.onClose.wrappedValue + 1
                view.selectPlayer(null)
                return Unit
            }
            // Kind 1 builds row content with code 2, kind 5 uses 4 and kind 6 uses 5.
            1 -> return ComposeBuilder(TransferRowContent(player, view, 2))
            2 -> {
                view.selectPlayer(player)
                return Unit
            }
            3 -> {
                // The player is stored through sref as the pending offer.
                view.pendingOffer.wrappedValue = player.sref()
                return Unit
            }
            4 -> {
                // Unlike kind 0, delisting bumps onClose but leaves the current selection in
                // place.
                view.league.delistPlayer(player.id)
                view.onClose.wrappedValue = view.onClose.wrappedValue + 1
                return Unit
            }
            5 -> return ComposeBuilder(TransferRowContent(player, view, 4))
            6 -> return ComposeBuilder(TransferRowContent(player, view, 5))
            else -> return ComposeBuilder(TransferRowContent(view, player, 6))
        }
    }
}
