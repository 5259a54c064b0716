/*
 * Draws one of three row pieces for the ScoreMarkerView entry at index, chosen by kind: a plain
 * button, a framed full-width row, or a difficulty name label followed by a spacer. Kind 1 and the
 * label kind compare index with the marker's selectionState to pick their colours.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.Text

internal class ButtonRowRenderer {
    private val marker: ScoreMarkerView
    private val index: Int
    private val kind: Int

    @Composable
    operator fun invoke(context: ComposeContext): ComposeResult {
        when (kind) {
            0 -> {
                // remember is keyed on marker and index, so the same action and label objects
                // survive recompositions. New ones are made only when either key changes.
                val action = remember(marker, index) { ScoreMarkerAction(marker, index, 2) }
                val label = remember(marker, index) { ScoreMarkerAction(marker, index, 3) }
                Button(action, label).buttonStyle(ButtonStyle.plain).Compose(context)
                return ComposeResult.ok
            }

            1 -> {
                val content = remember(marker, index) { ScoreMarkerAction(marker, index, 6) }
                // The row is padded 8 points horizontally and 6 vertically, stretched to full
                // width, held at exactly 32 points high and aligned leading.
                val framed = HStack(content = content)
                    .padding(Edge.Set.horizontal, 8.0)
                    .padding(Edge.Set.vertical, 6.0)
                    .frame(maxWidth = Double.infinity, minHeight = 32.0, maxHeight = 32.0, alignment = Alignment.leading)
                // The selected row is drawn with the accent background
                val background = if (index == marker.selectionState.wrappedValue) {
                    AppColors.accent
                } else {
                    AppColors.surface
                }
                // A 1-point border in AppColors.border is drawn over the background on every row,
                // selected or not.
                framed.background(background)
                    .overlay(Rectangle().stroke(AppColors.border, lineWidth = 1.0))
                    .Compose(context)
                return ComposeResult.ok
            }

            else -> {
                // index must be a valid position in DifficultyPicker.names, or the subscript
                // fails.
                val text = Text(DifficultyPicker.names.map(NameTransform(4))[index] as String)
                    .font(AppFonts.bold(CardStyles.body))
                // The colours are the reverse of kind 1. With selectionState 2, the label at index
                // 2 gets surface-coloured text to sit on the accent background, while the label at
                // index 0 gets accent text.
                val color = if (index == marker.selectionState.wrappedValue) {
                    AppColors.surface
                } else {
                    AppColors.accent
                }
                androidx.media3.common.util.e.o(1, text.foregroundColor(color), 0.7).Compose(context)
                Spacer().Compose(context)
                return ComposeResult.ok
            }
        }
    }

    internal constructor(marker: ScoreMarkerView, index: Int, kind: Int) : super() {
        this.marker = marker
        this.index = index
        this.kind = kind
    }
}
