/*
 * Factory that, for each tag it is called with, wraps a new TributeItemContent in a
 * ComposeBuilder, built from its stored size, index, state, valueRef and items.
 */
package kicker.tribute.ui

import skip.lib.Array
import skip.ui.ComposeBuilder

class TributeItemBuilder(
    private val width: Double,
    private val height: Double,
    private val index: Int,
    private val state: TributeExchangeView,
    private val valueRef: kotlin.jvm.internal.c0,
    private val items: Array<*>,
) : (Int) -> ComposeBuilder {

    override operator fun invoke(tag: Int): ComposeBuilder {
        return ComposeBuilder(TributeItemContent(state, items, tag, width, valueRef, height, index))
    }
}
