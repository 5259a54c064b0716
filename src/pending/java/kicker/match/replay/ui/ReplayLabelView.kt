/*
 * Declares a mutable-struct view that holds label items, labels, a width and a hidden flag. Its
 * body wraps content built from this view in a ComposeBuilder, and scopy rebuilds the view from
 * the same four values.
 */
package kicker.match.replay.ui

import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.sref
import skip.ui.ComposeBuilder
import skip.ui.View

class ReplayLabelView(
    items: Array<Any?>,
    labels: Array<Any?>,
    val width: Double,
    val hidden: Boolean
) : View, MutableStruct {
    val items = items.sref()
    val labels = labels.sref()

    override fun body(): View {
        return ComposeBuilder(content = androidx.compose.foundation.text.input.internal.h(this, 15))
    }

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount: Int = 0
        get() = field
        set(newValue) {
            field = newValue
        }
    override fun scopy(): MutableStruct {
        return ReplayLabelView(items, labels, width, hidden)
    }
}
