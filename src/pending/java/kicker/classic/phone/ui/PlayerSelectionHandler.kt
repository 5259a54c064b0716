/*
 * A one-argument function object for ClassicSquadView, whose kind picks either a row builder or a
 * selection action. Kinds 0 to 3 return builders, and kinds 4 and above change the view's
 * selection and return Unit.
 */
package kicker.classic.phone.ui

import kicker.game.core.Player
import kicker.tribute.ui.SquadEntry

import skip.lib.Tuple2
import skip.lib.sref
import skip.ui.ComposeBuilder

class PlayerSelectionHandler(
    val view: ClassicSquadView,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        val view = this.view
        return when (kind) {
            0 -> {
                // Kind 0 receives a pair and uses only its second element, the SquadEntry.
                val tuple = value as Tuple2<*, *>
                val entry = tuple.component2() as SquadEntry
                ComposeBuilder(SquadEntryRowContent(view, entry, 0))
            }
            1 -> {
                val player = value as Player
                // The handler kinds 1, 2 and 3 map to PlayerRowContent kinds 1, 0 and 2, not the
                // same numbers.
                ComposeBuilder(PlayerRowContent(view, player, 1))
            }
            2 -> {
                val player = value as Player
                ComposeBuilder(PlayerRowContent(view, player, 0))
            }
            3 -> {
                val player = value as Player
                ComposeBuilder(PlayerRowContent(view, player, 2))
            }
            4 -> {
                // Kind 4 accepts null, which clears the selected player.
                val player = value as Player?
                view.selectedPlayer.wrappedValue = player.sref()
                Unit
            }
            else -> {
                // Any other kind needs a non-null Player and goes through selectPlayer rather than
                // writing the state directly.
                view.selectPlayer(value as Player)
                Unit
            }
        }
    }
}
