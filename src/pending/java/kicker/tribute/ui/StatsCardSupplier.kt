/*
 * Holds a stats card's size, index, owning view, shared value reference and items, and each invoke
 * wraps them in a new StatsCardContent ComposeBuilder.
 */
package kicker.tribute.ui

import kotlin.jvm.internal.Ref
import skip.lib.Array
import skip.ui.ComposeBuilder

class StatsCardSupplier(
    val width: Double,
    val height: Double,
    val index: Int,
    val view: StatsCardView,
    val valueRef: Ref.ObjectRef<*>,
    val items: Array<*>
) : () -> ComposeBuilder {
    override fun invoke(): ComposeBuilder {
        return ComposeBuilder(StatsCardContent(width, height, index, view, valueRef, items))
    }
}
