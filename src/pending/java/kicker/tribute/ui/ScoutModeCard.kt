/*
 * Builds a selectable card for a ScoutMode in one of two forms picked by caseIndex. Case 0 is the
 * card shell: a vertical stack filled from ScoutModeParts with selector 1, given a minimum height,
 * an accent outline and an accent background only while selected. The other case supplies the
 * card's label and detail texts, sized down when the view model reports a compact layout.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kicker.game.core.ScoutMode
import skip.lib.infinity
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Rectangle
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack

internal class ScoutModeCard {
    val caseIndex: Int
    val mode: ScoutMode
    val scoutView: ScoutViewModel
    val selected: Boolean

    constructor(mode: ScoutMode, scoutView: ScoutViewModel, selected: Boolean, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.mode = mode
        this.scoutView = scoutView
        this.selected = selected
    }

    @Composable
    operator fun invoke(context: ComposeContext): ComposeResult {
        when (caseIndex) {
            0 -> {
                val content = remember(mode, scoutView, selected) { ScoutModeParts(mode, scoutView, selected, 1) }
                VStack(spacing = 2.0, content = content)
                    .padding(Edge.Set.vertical, 6.0)
                    .frame(maxWidth = Double.infinity, minHeight = 54.0)
                    .background(if (selected) Palette.accent else Color.clear)
                    .overlay(Rectangle().stroke(Palette.accent, lineWidth = 2.0))
                    .Compose(context)
                return ComposeResult.ok
            }
            else -> {
                val compact = scoutView.isCompact
                Text(mode.label)
                    .font(RetroFont.bold(if (compact) 14.0 else 17.0))
                    .foregroundColor(if (selected) Palette.surface else Palette.accent)
                    .Compose(context)
                Text(mode.detail)
                    .font(RetroFont.body(if (compact) 11.0 else 13.0))
                    .foregroundColor(if (selected) Palette.surface else Palette.ink.opacity(0.75))
                    .lineLimit(2)
                    .minimumScaleFactor(0.6)
                    .multilineTextAlignment(TextAlignment.center)
                    .Compose(context)
                return ComposeResult.ok
            }
        }
    }
}
