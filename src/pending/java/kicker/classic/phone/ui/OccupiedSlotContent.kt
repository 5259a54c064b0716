/*
 * Renders one selectable player slot. Selector 0 wraps the slot in a plain-styled Button whose
 * action and label are two remembered SlotButtonFunction instances; any other selector builds the
 * label itself. The label shows the slot name, with a suffix when the slot is taken, and is
 * colored by occupancy and by whether the slot's number matches selectView's selected slot number.
 * Row height depends on selectView.usesLargeRows.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Text
import skip.ui.View

class OccupiedSlotContent(val slot: PlayerItem, val selectView: ClassicTeamSelectView, val selector: Int) : @Composable (ComposeContext) -> ComposeResult {
    // The selector picks which piece of content this instance builds.
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(composectx: ComposeContext): ComposeResult {
        val composer = currentComposer
        return when (selector) {
            0 -> {
                // changed compares slot by equality, while changedInstance compares selectView by
                // identity. Action and label each have their own remembered slot, so the check
                // runs again for the label instead of being shared.
                val changed = composer.changed(slot) or composer.changedInstance(selectView)
                var action = composer.rememberedValue()
                if (changed || action === Composer.Empty) {
                    // Selector 0 of SlotButtonFunction supplies the tap action, and selector 1
                    // below supplies the label.
                    action = SlotButtonFunction(slot, selectView, 0)
                    composer.updateRememberedValue(action)
                }
                val changed2 = composer.changed(slot) or composer.changedInstance(selectView)
                var label = composer.rememberedValue()
                if (changed2 || label === Composer.Empty) {
                    label = SlotButtonFunction(slot, selectView, 1)
                    composer.updateRememberedValue(label)
                }
                Button(action as () -> Unit, label as () -> View).buttonStyle(ButtonStyle.plain)
                    .Compose(composectx)
                ComposeResult.ok
            }
            else -> {
                val name = slot.name
                val number = slot.number
                val occupied = slot.isOccupied
                // suffix is assigned on every path: an occupied slot with a known occupant names
                // them, an occupied slot without one gets the short form, and a free slot gets an
                // empty suffix.
                val suffix: String
                if (occupied) {
                    val occupant = slot.occupant
                    suffix = if (occupant != null) androidx.work.z.q("  (belegt \u2014 ", occupant, ")") else "  (belegt)"
                } else {
                    suffix = ""
                }
                val label = androidx.work.z.p(name, suffix)
                val text = Text(label).font(ClassicFonts.bold(18.0))
                // Occupancy outranks selection: an occupied slot whose number is selected still
                // gets muted gray text, although its background below still takes the selected
                // shade.
                val color = if (occupied) {
                    Color.mutedGray.opacity(0.6)
                } else if (number == selectView.selectedSlotNumber()) {
                    Color.accentGreen
                } else {
                    Color.border
                }
                val view = androidx.media3.common.util.e.o(1, text.foregroundColor(color), 0.7)
                    .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                val padded = view.padding(Edge.Set.horizontal, 10.0)
                    .padding(Edge.Set.vertical, if (selectView.usesLargeRows) 9.0 else 5.0)
                // The background depends only on selection, not on occupancy. selectedSlotNumber
                // is called again here, and the text color relies on it returning the same value.
                val background = if (number == selectView.selectedSlotNumber()) {
                    Color.border.opacity(0.3)
                } else {
                    Color.secondaryBg
                }
                padded.background(background).Compose(composectx)
                ComposeResult.ok
            }
        }
    }
}
