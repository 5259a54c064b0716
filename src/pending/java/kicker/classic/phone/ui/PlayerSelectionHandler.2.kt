/*
 * Holds the player selection screen's one-argument callbacks as a single Function1 that branches
 * on kind. Kind 0 tests whether a player is selected, kind 1 stores a new selection set, and the
 * remaining kinds wrap view content for a player or an index.
 */
package kicker.classic.phone.ui

import kicker.game.core.Player

import kotlin.jvm.functions.Function1

import skip.foundation.UUID
import skip.lib.Set
import skip.lib.sref
import skip.ui.ComposeBuilder

// Callbacks of the player selection screen; kind selects the callback.
class PlayerSelectionHandler(
    val model: PlayerSelectionView,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val player = p1 as Player
                // The result is a Boolean from model.selectedPlayerIds(); callers receive it as
                // Any?.
                return model.selectedPlayerIds().contains(player.id)
            }
            1 -> {
                val set = p1 as Set<UUID>
                // The incoming set of UUIDs replaces the whole selection state and does not merge
                // with it.
                model.selection.wrappedValue = set.sref()
                return Unit
            }
            2 -> {
                val player = p1 as Player
                return ComposeBuilder(androidx.compose.foundation.contextmenu.h(22, model, player))
            }
            else -> {
                // Any kind above 2 expects an Int index and returns content from
                // PlayerSelectionBlock kind 2 for that index.
                val playerIndex = p1 as Int
                return ComposeBuilder(PlayerSelectionBlock(model, playerIndex, 2))
            }
        }
    }
}
