package kicker.classic.phone.ui

import kicker.game.core.Player

import skip.lib.Array
import skip.lib.sref
import skip.ui.ComposeBuilder

// Row content for the entry at the given index.
internal fun RatingPanel.rowContent(): (Int) -> ComposeBuilder = { index: Int ->
    ComposeBuilder(androidx.compose.foundation.lazy.k(index, this, 1))
}

// Stores a copy of the new selection in the panel's state.
internal class PlayerSelectionHandler2(val panel: RatingPanel) : (Array<String>) -> Unit {
    override fun invoke(ids: Array<String>) {
        // Assigning wrappedValue replaces the whole selection, so an empty ids array clears it
        // rather than keeping the earlier entries.
        panel.selection.wrappedValue = ids.sref()
    }
}

// Matches the player shown by the panel.
internal fun RatingPanel.isPanelPlayer(): (Player) -> Boolean = { player: Player ->
    player.id == this.player.id
}
