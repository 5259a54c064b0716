/*
 * Returns one untyped callback for PlayerSelectionView, chosen by mode, which casts its argument
 * to the type that mode expects. A mismatched argument makes the cast throw. Modes 0 and 1 wrap
 * PlayerRowContent builders, mode 7 wraps a geometry-driven layout, and mode 5 writes the
 * selection binding. The remaining modes return Boolean filters built on view.selectedPlayerIds().
 */
package kicker.tribute.ui

import kicker.game.core.Player
import kicker.game.core.PlayerPosition
import skip.lib.Set
import skip.lib.sref
import skip.ui.ComposeBuilder
import skip.ui.GeometryProxy

/// Callbacks of the player selection view, chosen by `mode`: row builders,
/// selection filters, the selection setter and the geometry-based layout.
internal fun PlayerSelectionHandler(view: PlayerSelectionView, mode: Int): (Any?) -> Any = { value ->
    when (mode) {
        0 -> {
            val player = value as Player
            ComposeBuilder(PlayerRowContent(view, player, 0))
        }
        1 -> {
            val player = value as Player
            ComposeBuilder(PlayerRowContent(view, player, 1))
        }
        2 -> {
            val player = value as Player
            // True for a selected player who is a goalkeeper.
            view.selectedPlayerIds().contains(player.id) && player.position == PlayerPosition.goalkeeper
        }
        3 -> {
            val player = value as Player
            view.selectedPlayerIds().contains(player.id) && player.position == PlayerPosition.goalkeeper
        }
        4 -> {
            val player = value as Player
            // True for a selected player in any position other than goalkeeper.
            view.selectedPlayerIds().contains(player.id) && player.position != PlayerPosition.goalkeeper
        }
        5 -> {
            val set = value as Set<*>
            // Stores the new set in the selection binding. The closure must return Any, so this
            // branch returns Unit.
            view.selection.wrappedValue = set.sref()
            Unit
        }
        6 -> {
            val player = value as Player
            // True only for players not yet selected.
            view.selectedPlayerIds().contains(player.id).not()
        }
        7 -> {
            val proxy = value as GeometryProxy
            // The geometry proxy and the view go to GeometryContent with sub-mode 16.
            ComposeBuilder(kicker.match.replay.ui.GeometryContent(proxy, view, 16))
        }
        else -> {
            val player = value as Player
            // The fallback mode keeps every selected player, whatever the position.
            view.selectedPlayerIds().contains(player.id)
        }
    }
}
