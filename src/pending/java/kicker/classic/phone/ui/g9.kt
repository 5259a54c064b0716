/*
 * Composes one segment of a segment picker, given the picker and the segment's index. Branch 0
 * builds a plain button whose action and label both come from SegmentPickerAction. The other
 * branch builds that label: the item's name in bold, with colors set by whether its index is the
 * selected one.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import skip.lib.infinity
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Rectangle
import skip.ui.ShapeStyle
import skip.ui.Text

// Composable content blocks of one segment of a segment picker; branch selects the block.
class SegmentComposable(val viewModel: SegmentPicker, val index: Int, val branch: Int): (ComposeContext, Composer, Int) -> ComposeResult {
    override operator fun invoke(composectx: ComposeContext, composer: Composer, changed: Int): ComposeResult {
        val viewmodel = viewModel
        val idx = index
        when (branch) {
            0 -> {
                composer.startReplaceGroup(-1513695547)
                // changed(idx) compares the index by value, so the action and label are rebuilt
                // when either the picker instance or the index changes.
                val action = composer.cache(composer.changedInstance(viewmodel) or composer.changed(idx)) {
                    SegmentPickerAction(viewmodel, idx, 0)
                }
                val label = composer.cache(composer.changedInstance(viewmodel) or composer.changed(idx)) {
                    SegmentPickerAction(viewmodel, idx, 1)
                }
                Button(action, label)
                    .buttonStyle(ButtonStyle.plain)
                    .Compose(composectx, composer, changed and 14)
            }
            else -> {
                composer.startReplaceGroup(1790224384)
                // idx must be within items and the element must be a SegmentItem, otherwise the
                // lookup or the cast throws.
                val text = Text((viewmodel.items.get(idx) as SegmentItem).name)
                    .font(RetroFont.bold(18.0))
                // The colors swap for the selected segment. When selectedIndex() is 2, segment 2
                // shows transparent text on amber, and every other segment shows amber text on a
                // transparent background with the same amber border.
                val foreground = if (idx == viewmodel.selectedIndex()) RetroColors.TRANSPARENT else RetroColors.AMBER
                val background = if (idx == viewmodel.selectedIndex()) RetroColors.AMBER else RetroColors.TRANSPARENT
                androidx.media3.common.util.e.o(1, text.foregroundColor(foreground), 0.5)
                    .padding(Edge.Set.horizontal, 6.0)
                    .padding(Edge.Set.vertical, 6.0)
                    .frame(maxWidth = Double.infinity)
                    .background(background as ShapeStyle)
                    .overlay(Rectangle().stroke(RetroColors.AMBER, 1.0))
                    .Compose(composectx, composer, changed and 14)
            }
        }
        composer.endReplaceGroup()
        return ComposeResult.ok
    }
}
