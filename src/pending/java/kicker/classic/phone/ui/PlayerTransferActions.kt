/*
 * Performs one of eleven player actions on a `ClassicTransferView`, chosen by `kind`. Kinds 0, 1,
 * 3 and 5 change model state and return `Unit`. Every other kind returns a `ComposeBuilder` that
 * wraps `TransferPlayerContent` or `TransferPlayerDetail`, with its own kind number passed on.
 */
package kicker.classic.phone.ui

import kicker.game.core.Player
import skip.lib.sref
import skip.ui.ComposeBuilder

class PlayerTransferActions(val model: ClassicTransferView, val player: Player, val kind: Int) : () -> Any? {
    /**
     * Takes the same arguments in a different order and forwards them unchanged to the primary
     * constructor.
     */
    constructor(player: Player, model: ClassicTransferView, kind: Int) : this(model, player, kind)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                model.transferModel.toggleTransferList(player.id)
                // Bumping `counter` after the list change gives any view that reads it a new
                // value.
                model._counter.wrappedValue = model.counter + 1
                // Toggling also clears the current selection, while delisting in kind 1 leaves it
                // as is.
                model.selectPlayer(null)
                return Unit
            }
            1 -> {
                model.transferModel.delistPlayer(player.id)
                model._counter.wrappedValue = model.counter + 1
                return Unit
            }
            // Kind numbers are remapped here: 2→3, 4→4, 6→6, 7→5 and 9→7 for content, and 8→0 with
            // all unlisted kinds →1 for detail.
            2 -> return ComposeBuilder(TransferPlayerContent(player, model, 3))
            3 -> {
                model._selectedOffer.wrappedValue = player.sref()
                return Unit
            }
            4 -> return ComposeBuilder(TransferPlayerContent(player, model, 4))
            5 -> {
                model.selectPlayer(player)
                return Unit
            }
            6 -> return ComposeBuilder(TransferPlayerContent(player, model, 6))
            7 -> return ComposeBuilder(TransferPlayerContent(player, model, 5))
            8 -> return ComposeBuilder(TransferPlayerDetail(player, model, 0))
            9 -> return ComposeBuilder(TransferPlayerContent(player, model, 7))
            else -> return ComposeBuilder(TransferPlayerDetail(player, model, 1))
        }
    }
}
