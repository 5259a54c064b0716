/*
 * Shows a manager-count header: a title and a line reading the selected count out of six. The
 * count starts from the constructor's value clamped to 1...6. It lives in a State that Evaluate
 * replaces with a rememberSaveable copy before body runs, so the value survives recomposition and
 * saved instance state.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import skip.lib.*
import skip.ui.Alignment
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.HorizontalAlignment
import skip.ui.Renderable
import skip.ui.State
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View

class ClassicManagerCountView: View {
    var _selectedManagerCount: State<Int> = State(1)
    // ManagerCountAction(2) are the lowered lambdas (hello/skip, pending) of these two callbacks.
    val onAction: () -> Unit
    val onSecondaryAction: (Int) -> Unit

    constructor(initialCount: Int, onAction: () -> Unit, onSecondaryAction: (Int) -> Unit) {
        this.onAction = onAction
        this.onSecondaryAction = onSecondaryAction
        // Clamping keeps the count in the range the display assumes: 0 becomes 1 and 9 becomes 6.
        this._selectedManagerCount = State(min(max(initialCount, 1), 6))
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): List<Renderable> {
        // The initializer lambda only runs when nothing is saved yet, so a different initialCount
        // passed to a later constructor call does not replace a count that is already remembered.
        val rememberedSelectedManagerCount by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_selectedManagerCount) }
        // This must happen before super.Evaluate, which renders body, so body reads the remembered
        // State rather than the freshly constructed one.
        _selectedManagerCount = rememberedSelectedManagerCount
        return super.Evaluate(context, options)
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            VStack(alignment = HorizontalAlignment.leading, spacing = 4.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Text("Manageranzahl auswählen").font(RetroFont.bold(18.0)).foregroundColor(ClassicPhoneColors.GREEN).Compose(composectx)
                    // The maximum of 6 matches the upper clamp in the constructor.
                    countColumn(_selectedManagerCount.wrappedValue, 6).Compose(composectx)
                    ComposeResult.ok
                }
            }
            .Compose(composectx)
            ComposeResult.ok
        }
    }

    /**
     * The column stretches to the full width and pins its two lines to the leading edge; with
     * count 3 it shows 3 / 6.
     */
    fun countColumn(count: Int, maximum: Int): View {
        return VStack(alignment = HorizontalAlignment.leading, spacing = 4.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                Text("Anzahl Manager:").font(RetroFont.bold(16.0)).foregroundColor(ClassicPhoneColors.AMBER).Compose(composectx)
                Text("$count / $maximum").font(RetroFont.bold(16.0)).Compose(composectx)
                ComposeResult.ok
            }
        }
        .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
    }

    companion object {
    }
}
