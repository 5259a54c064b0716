/*
 * A single callback serves three roles, chosen by index. Index 0 wraps row content for an Int row
 * number in a ComposeBuilder. Index 1 stores a Player array into owner.rosterState. Any other
 * index reports whether a player's id matches owner.player's.
 */
package kicker.tribute.ui

import kicker.game.core.Player
import skip.lib.Array
import skip.lib.sref
import skip.ui.ComposeBuilder

class RosterCallback(val owner: GeneratorSupplier, val index: Int) : Function1<Any?, Any?> {
    override operator fun invoke(p0: Any?): Any? {
        when (index) {
            0 -> {
                val row = p0 as Int
                return ComposeBuilder(androidx.compose.foundation.lazy.k(row, owner, 9))
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val array = p0 as Array<Player>
                owner.rosterState.wrappedValue = array.sref()
                return Unit
            }
            else -> {
                val player = p0 as Player
                return player.id == owner.player.id
            }
        }
    }
}
