/*
 * Handles a toggle on a DateRangeFormView. Mode 0 stores enabled in selectOnlyState and resets the
 * selection to match. Any other mode only stores enabled in noRebuyState.
 */
package kicker.classic.phone.ui

import kotlin.jvm.functions.Function0
import skip.lib.Set
import skip.lib.setOf
import skip.lib.sref

class SelectionToggleAction(
    @JvmField val state: DateRangeFormView,
    @JvmField val enabled: Boolean,
    @JvmField val mode: Int
) : Function0<Any> {

    override fun invoke(): Any {
        when (mode) {
            0 -> {
                state.selectOnlyState.wrappedValue = enabled
                if (!enabled) {
                    // Turning the option off selects all seven entries again
                    val set = Set<Int>(androidx.compose.ui.text.font.h.i0(0, 7))
                    state.selectionState.wrappedValue = set.sref()
                } else if (state.selection.count == 7) {
                    val set = setOf(0)
                    state.selectionState.wrappedValue = set.sref()
                }
                return Unit
            }
            else -> {
                state.noRebuyState.wrappedValue = enabled
                return Unit
            }
        }
    }
}
