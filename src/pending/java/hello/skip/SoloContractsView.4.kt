/*
 * Declares a view whose helper builds one summary cell for a tablet layout: a dimmed label over a
 * large colored value, stretched to full width, padded, with a thin cyan line on its trailing
 * edge. Before the body is evaluated, the view restores its phase and refreshes its tablet flag.
 */
package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable

import kicker.tribute.ui.GameRepository

import skip.lib.MutableStruct
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.EnvironmentValues
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.Renderable
import skip.ui.State
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View

/**
 * isTablet is a var because Evaluate overwrites it from the environment on each pass, replacing
 * the constructor value.
 */
class SoloContractsView(
    private var isTablet: Boolean,
    private var onBack: () -> Unit,
    private val repo: GameRepository
) : View, MutableStruct {

    /**
     * The infinite max width lets cells placed side by side share the width, and the 1-point
     * trailing rectangle serves as a divider between neighbouring cells.
     */
    private fun tabletSummaryStat(label: String, value: String, color: Color): View {
        return VStack(alignment = HorizontalAlignment.leading, spacing = 4.0) {
            ComposeBuilder { composectx: ComposeContext ->
                Text(label)
                    .font(RetroFont.body(14.0))
                    .foregroundStyle(Color.white.opacity(0.65))
                    .Compose(composectx)
                // With one line and a 0.5 scale factor, a long value shrinks to as little as 13
                // points (26 × 0.5) instead of wrapping.
                Text(value)
                    .font(RetroFont.body(26.0))
                    .foregroundStyle(color)
                    .lineLimit(1)
                    .minimumScaleFactor(0.5)
                    .Compose(composectx)
                ComposeResult.ok
            }
        }
        .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
        .padding(Edge.Set.horizontal, 24.0)
        .padding(Edge.Set.vertical, 16.0)
        .overlay(Rectangle().fill(Color.kickerCyan.opacity(0.2)).frame(width = 1.0), Alignment.trailing)
    }

    // Restores the saved phase and reads the tablet flag before evaluating the body.
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // The current _phase is the initial value only on first composition; after that, the saved
        // state wins.
        val rememberedphase by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Phase>, Any>) { mutableStateOf(_phase) }
        // Writing the value back makes the body read the restored phase.
        _phase = rememberedphase
        isTablet = EnvironmentValues.shared.isTablet
        // Delegates to the default evaluation once state is in place.
        return super.Evaluate(context, options)
    }
}
