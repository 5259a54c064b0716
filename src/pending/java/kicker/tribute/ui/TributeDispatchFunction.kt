/*
 * Maps a fixed index to one piece of behaviour for a TributeViewModel, so a single function type
 * can stand for many builders, bindings and actions. invoke returns one of three things: a
 * ComposeBuilder around a tributeViewContent part, a mutableStateOf wrapper around one of the
 * model's State fields, or Unit after running an action.
 */
package kicker.tribute.ui

import skip.lib.sref
import skip.ui.ComposeBuilder

// Each index selects one content builder, binding or action of the view model.
internal class TributeDispatchFunction(
    val viewModel: TributeViewModel,
    val caseIndex: Int,
) : () -> Any? {

    /**
     * The result is Any?, so callers must cast it to whatever their index yields. The mapping from
     * index to part is not sequential; for example, 14 gives part 11 and 15 gives part 8. Any
     * index outside 0 to 18 falls through to part 4. Indexes 3 and 9 both call onDismiss.
     */
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> ComposeBuilder(tributeViewContent(viewModel, 2))
            1 -> ComposeBuilder(tributeViewContent(viewModel, 5))
            2 -> androidx.compose.runtime.mutableStateOf(viewModel.shownState)
            3 -> {
                viewModel.onDismiss()
                Unit
            }
            4 -> ComposeBuilder(tributeViewContent(viewModel, 6))
            5 -> ComposeBuilder(tributeViewContent(viewModel, 7))
            6 -> androidx.compose.runtime.mutableStateOf(viewModel.pendingState)
            7 -> {
                // Writes null into the same State that index 6 wraps; index 16 does the same for
                // the selection State wrapped by index 8.
                viewModel.pendingState.wrappedValue = null
                Unit
            }
            8 -> androidx.compose.runtime.mutableStateOf(viewModel.selectionState)
            9 -> {
                viewModel.onDismiss()
                Unit
            }
            10 -> ComposeBuilder(tributeViewContent(viewModel, 9))
            11 -> ComposeBuilder(tributeViewContent(viewModel, 10))
            12 -> ComposeBuilder(tributeViewContent(viewModel, 13))
            13 -> ComposeBuilder(tributeViewContent(viewModel, 14))
            14 -> ComposeBuilder(tributeViewContent(viewModel, 11))
            15 -> ComposeBuilder(tributeViewContent(viewModel, 8))
            16 -> {
                viewModel.selectionState.wrappedValue = null.sref()
                Unit
            }
            17 -> ComposeBuilder(tributeViewContent(viewModel, 3))
            18 -> ComposeBuilder(tributeViewContent(viewModel, 1))
            else -> ComposeBuilder(tributeViewContent(viewModel, 4))
        }
    }
}
