/*
 * Composes the graphics toggle section in two parts, picked by kind. Kind 0 is an HStack on a
 * semi-transparent black background, holding GraphicsToggleBlock with 1. Any other kind emits the
 * "Grafik:" label and two option buttons. When state.enabled is set, sizes grow: spacing 18 versus
 * 12 and label font 22 versus 16.
 */
package kicker.match.replay.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.ShapeStyle
import skip.ui.Text

internal class ToggleSectionContent {
    private val kind: Int
    private val state: ReplayGraphicsToggleView

    constructor(state: ReplayGraphicsToggleView, kind: Int) {
        this.kind = kind
        this.state = state
    }

    @Composable
    operator fun invoke(composectx: ComposeContext): ComposeResult {
        // The kind 0 branch returns whatever Compose returns, while the other branch returns
        // ComposeResult.ok.
        return when (kind) {
            0 -> {
                HStack(spacing = if (state.enabled) 18.0 else 12.0, content = remember(state) { GraphicsToggleBlock(state, 1) })
                    .padding(Edge.Set.horizontal, 14.0)
                    .padding(Edge.Set.vertical, 6.0)
                    .background(Color.black.opacity(0.55) as ShapeStyle)
                    .Compose(composectx)
            }
            else -> {
                Text("Grafik:")
                    .font(ReplayFonts.bold(if (state.enabled) 22.0 else 16.0))
                    .foregroundColor(Color.labelText)
                    .Compose(composectx)
                // The buttons get opposite flags from isoEnabled: "Neu" is selected when iso is
                // off, and "Iso (Beta)" when it is on.
                state.optionButton("Neu", !state.isoEnabled.wrappedValue, remember(state) { GraphicsToggleBlock(state, 2) })
                    .Compose(composectx)
                state.optionButton("Iso (Beta)", state.isoEnabled.wrappedValue, remember(state) { GraphicsToggleBlock(state, 3) })
                    .Compose(composectx)
                ComposeResult.ok
            }
        }
    }
}
