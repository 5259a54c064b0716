/*
 * Composes the graphics toggle section in two parts, picked by kind. Kind 0 is an HStack on a
 * semi-transparent black background, holding ReplayToggleBuilder with 1. Any other kind emits the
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

internal class ToggleSectionContent : @Composable (ComposeContext) -> ComposeResult {
    private val kind: Int
    private val state: ReplayGraphicsToggleView

    constructor(state: ReplayGraphicsToggleView, kind: Int) {
        this.kind = kind
        this.state = state
    }

    @Composable
    override operator fun invoke(composectx: ComposeContext): ComposeResult {
        // The kind 0 branch returns whatever Compose returns, while the other branch returns
        // ComposeResult.ok.
        return when (kind) {
            0 -> {
                HStack(spacing = if (state.enabled) 18.0 else 12.0, content = remember(state) { ReplayToggleBuilder(state, 1) })
                    .padding(Edge.Set.horizontal, 14.0)
                    .padding(Edge.Set.vertical, 6.0)
                    .background(Color.black.opacity(0.55) as ShapeStyle)
                    .Compose(composectx)
            }
            else -> {
                Text("Grafik:")
                    .font(RetroFont.bold(if (state.enabled) 22.0 else 16.0))
                    .foregroundColor(Color.labelText)
                    .Compose(composectx)
                // The buttons get opposite flags from enabledState: "Neu" is selected when iso is
                // off, and "Iso (Beta)" when it is on.
                state.labelledButton("Neu", !state.enabledState.wrappedValue, remember(state) { ReplayToggleBuilder(state, 2) } as () -> Unit)
                    .Compose(composectx)
                state.labelledButton("Iso (Beta)", state.enabledState.wrappedValue, remember(state) { ReplayToggleBuilder(state, 3) } as () -> Unit)
                    .Compose(composectx)
                ComposeResult.ok
            }
        }
    }
}
