/*
 * Returns a composable closure that draws one difficulty row for the given slot and switches on
 * mode. Both branches hand their inner layout to DifficultyRowContent, passing sub-mode 1 for the
 * card stack and 2 for the header stack. Each of those content closures is wrapped in remember
 * keyed on ball, isSelected, selection and slot, so it is rebuilt only when one of these four
 * changes. Every branch composes its views into the given context and then reports
 * ComposeResult.ok.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import skip.lib.Tuple2
import skip.lib.infinity
import skip.lib.map
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.Text
import skip.ui.VStack
import skip.ui.VerticalAlignment

/// Content of a difficulty row in sym mode. Mode 0 renders the bordered card,
/// any other mode the header line with name and rating.
internal fun DifficultyRowSym(
    ball: Tuple2<*, *>,
    isSelected: Boolean,
    selection: TributeDifficultyView,
    slot: Int,
    mode: Int,
): @Composable (ComposeContext) -> ComposeResult = { context ->
    when (mode) {
        0 -> {
            // Selection changes the card's look. A selected card gets a 10% highlight tint and a
            // 2-point highlight border. An unselected card gets a fixed dark fill and a 1-point
            // positive-colour border at half opacity.
            VStack(
                alignment = HorizontalAlignment.leading,
                spacing = 10.0,
                content = remember(ball, isSelected, selection, slot) { DifficultyRowContent(ball, isSelected, selection, slot, 1) }
            )
                .padding(22.0)
                .frame(maxWidth = Double.infinity, minHeight = 130.0, alignment = Alignment.topLeading)
                .background(if (isSelected) { Color.highlightColor.opacity(0.1) } else { Color(red = 0.059, green = 0.086, blue = 0.078) })
                .overlay(
                    Rectangle().stroke(
                        if (isSelected) { Color.highlightColor } else { Color.positiveColor.opacity(0.5) },
                        lineWidth = if (isSelected) { 2.0 } else { 1.0 }
                    )
                )
                .Compose(context)
            ComposeResult.ok
        }
        else -> {
            // In the header line, the stacked content aligns on the first text baseline, and the
            // name and rating texts are composed after it.
            HStack(
                alignment = VerticalAlignment.firstTextBaseline,
                content = remember(ball, isSelected, selection, slot) { DifficultyRowContent(ball, isSelected, selection, slot, 2) }
            )
                .Compose(context)
            // The name comes from ball.element1 and must be a String, otherwise the cast throws.
            Text(ball.element1 as String)
                .font(RetroFont.body(14.0))
                .foregroundColor(Color.accentColor)
                .Compose(context)
            // Rating text for this slot; empty when the slot lies outside the five entries.
            val rating = if (slot < androidx.compose.ui.text.font.h.i0(0, 5).map(IndexedTransform(11)).count) {
                // This index is reached only after the count check above has passed. The count
                // check and this lookup each rebuild the mapped list.
                androidx.compose.ui.text.font.h.i0(0, 5).map(IndexedTransform(11))[slot] as String
            } else {
                ""
            }
            // The rating keeps full strength when selected and drops to 55% opacity otherwise.
            Text(rating)
                .font(RetroFont.body(15.0))
                .foregroundColor(if (isSelected) Color.plainColor else Color.plainColor.opacity(0.55))
                .Compose(context)
            ComposeResult.ok
        }
    }
}
