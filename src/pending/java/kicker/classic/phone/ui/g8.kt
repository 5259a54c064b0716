/*
 * Composes one row of a tribute slot list. Branch 0 draws the row: an HStack whose content comes
 * from a helper given the slot, handler and selection, with highlight colors and a bottom divider.
 * Every other branch composes one TributeRowItem per entry of the slot, each built from the
 * handler and selection.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import kicker.tribute.ui.TributeHandler
import kicker.tribute.ui.TributeSlot
import skip.lib.Array
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.ShapeStyle

// Composable content blocks of a tribute slot row; branch selects the block.
class TributeRowComposable(val slot: TributeSlot, val handler: TributeHandler, val selection: TributeSelection, val branch: Int): (ComposeContext, Composer, Int) -> ComposeResult {
    override operator fun invoke(composectx: ComposeContext, composer: Composer, changed: Int): ComposeResult {
        when (branch) {
            0 -> {
                composer.startReplaceGroup(691907505)
                // The content is rebuilt when any of the three captured objects is a different
                // instance than in the last composition. If only their contents change, the cached
                // content stays.
                val invalid = composer.changedInstance(slot) or composer.changedInstance(handler) or composer.changedInstance(selection)
                val content = composer.cache(invalid) {
                    androidx.compose.foundation.gestures.k0(slot, handler, selection, 16)
                }
                val view = HStack(spacing = 6.0, content = content)
                    .padding(Edge.Set.horizontal, 12.0)
                    .padding(Edge.Set.vertical, 6.0)
                    .frame(maxWidth = Double.infinity)
                // A highlighted slot gets a faint teal fill and a 3-wide amber bar at the leading
                // edge. Otherwise both are clear, so the overlays stay in place but show nothing.
                // The 1-high teal divider appears on every row.
                val color_modifier = if (slot.isHighlighted) RetroColors.TEAL.opacity(0.1) else Color.clear
                val marker = if (slot.isHighlighted) RetroColors.AMBER else Color.clear
                view.background(color_modifier as ShapeStyle)
                    .overlay(Rectangle().fill(marker).frame(width = 3.0), Alignment.leading)
                    .overlay(Rectangle().fill(RetroColors.TEAL.opacity(0.15)).frame(height = 1.0), Alignment.bottom)
                    .Compose(composectx, composer, changed and 14)
            }
            else -> {
                composer.startReplaceGroup(1164809022)
                // enumerated pairs each entry with its position, so ForEach gets index and entry
                // together. The content is keyed only on handler and selection, since the slot's
                // entries are read here on every run.
                val rows = Array(slot.entries.enumerated())
                val id = composer.cache(false) { ForEachIdentifier(20) }
                val content = composer.cache(composer.changedInstance(handler) or composer.changedInstance(selection)) {
                    TributeRowItem(handler, selection, 1)
                }
                ForEach(rows, id, content)
                    .Compose(composectx, composer, changed and 14 or (ForEach.`$stable` shl 3))
            }
        }
        composer.endReplaceGroup()
        return ComposeResult.ok
    }
}
