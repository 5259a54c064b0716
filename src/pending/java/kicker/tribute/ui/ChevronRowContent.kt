/*
 * Renders one of two layouts for a chevron row, chosen by caseIndex when invoked with a compose
 * context. Case 0 draws the outer frame: a horizontal stack whose children come from
 * ChevronRowParts with selector 1, padded, stretched to full width and outlined. The other case
 * composes the row's children straight into the caller's context: a badge, a leading-aligned text
 * column from ChevronRowParts with selector 2, a spacer and a chevron.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kicker.game.core.TrainingCamp
import skip.lib.infinity
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.VStack

internal class ChevronRowContent {
    val caseIndex: Int
    val state: TrainingCamp
    val actions: PlayerListState

    constructor(state: TrainingCamp, actions: PlayerListState, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.state = state
        this.actions = actions
    }

    @Composable
    operator fun invoke(context: ComposeContext): ComposeResult {
        when (caseIndex) {
            0 -> {
                // Remembered per state and actions pair, so the content object is rebuilt only
                // when one of them changes.
                val content = remember(state, actions) { ChevronRowParts(state, actions, 1) }
                HStack(spacing = 16.0, content = content)
                    .padding(Edge.Set.horizontal, 20.0)
                    .padding(Edge.Set.vertical, 16.0)
                    .frame(maxWidth = Double.infinity)
                    .overlay(Rectangle().stroke(Palette.onSurface.opacity(0.3), lineWidth = 1.0))
                    .Compose(context)
                return ComposeResult.ok
            }
            else -> {
                BadgeShape()
                    .fill(Palette.onSurface)
                    .frame(width = 32.0, height = 32.0)
                    .Compose(context)
                val content = remember(state, actions) { ChevronRowParts(state, actions, 2) }
                VStack(alignment = HorizontalAlignment.leading, spacing = 4.0, content = content)
                    .Compose(context)
                // A zero minimum lets the spacer shrink away entirely when space is tight.
                Spacer(minLength = 0.0)
                    .Compose(context)
                Text("›")
                    .font(RetroFont.bold(22.0))
                    .foregroundColor(Palette.onSurface.opacity(0.6))
                    .Compose(context)
                return ComposeResult.ok
            }
        }
    }
}
