/*
 * A view that pairs an array of child views with an array of labels, a corner radius and a
 * visibility flag. Its body hands itself, together with 16, to h.
 */
package kicker.match.replay.ui

import skip.lib.*
import skip.ui.*

@Suppress("MUST_BE_INITIALIZED")
internal class PairedListView: View, MutableStruct {
    val items: Array<View>
    val labels: Array<String>
    val cornerRadius: Double
    // isVisible is the only field that can change. Its setter brackets the write so the struct's
    // mutation bookkeeping runs.
    var isVisible: Boolean
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    constructor(items: Array<View>, labels: Array<String>, cornerRadius: Double, isVisible: Boolean) {
        this.items = items.sref()
        this.labels = labels.sref()
        this.cornerRadius = cornerRadius
        this.isVisible = isVisible
    }

    override fun body(): View {
        return ComposeBuilder(androidx.compose.foundation.text.input.internal.h(this, 16))
    }

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0
    // The copy is rebuilt from the current fields, including any change to isVisible.
    override fun scopy(): MutableStruct = PairedListView(items, labels, cornerRadius, isVisible)
}
