/*
 * Implements one of four callbacks over a TipSlipModel, chosen by mode at construction. Mode 0
 * tests a pair against the selection held in selectionState, modes 1 and 2 build text views, and
 * any other mode writes an array into entriesState.
 */
package kicker.tribute.ui

import skip.lib.Array
import skip.lib.Tuple2
import skip.lib.sref
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Text

// The mode selects which callback of the tip slip this instance implements.
class ComposeHandler(
    private val mode: Int,
    private val state: TipSlipModel,
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        when (mode) {
            0 -> {
                val tuple = p1 as Tuple2<*, *>
                // Returns a Boolean: whether the pair's first element equals the current
                // selection.
                return tuple.element0 == state.selectionState.wrappedValue
            }
            1 -> {
                val tuple = p1 as Tuple2<*, *>
                // The pair's second element must itself be a Tuple2; only its first element is
                // shown.
                val entry = tuple.component2() as Tuple2<*, *>
                return ComposeBuilder { composectx: ComposeContext ->
                    Text(entry.element0.toString()).Compose(composectx)
                    ComposeResult.ok
                }
            }
            2 -> {
                return ComposeBuilder { composectx: ComposeContext ->
                    Text(p1.toString()).Compose(composectx)
                    ComposeResult.ok
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val array = p1 as Array<Any>
                // The entries are replaced wholesale by an sref() copy; Unit is returned to fit
                // the Any result type.
                state.entriesState.wrappedValue = array.sref()
                return Unit
            }
        }
    }

}
