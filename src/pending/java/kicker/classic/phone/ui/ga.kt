/*
 * Maps a branch number to one entry of the market screen. Some branches wrap MarketContent, built
 * with a different branch number, in a ComposeBuilder. Some return a new mutable state holding a
 * view model property. The rest call the view model and return Unit.
 */
package kicker.classic.phone.ui

import skip.lib.sref
import skip.ui.ComposeBuilder

// Actions and content builders of the market screen; branch selects the entry.
class MarketAction(val viewModel: MarketView, val branch: Int): () -> Any {
    override operator fun invoke(): Any {
        val viewmodel = viewModel
        when (branch) {
            // The MarketContent number is not the branch number: branch 0 builds content 5, while
            // the default builds content 0.
            0 -> return ComposeBuilder(MarketContent(viewmodel, 5))
            1 -> viewmodel.dismiss()
            2 -> viewmodel.updateSelection(null)
            3 -> return ComposeBuilder(MarketContent(viewmodel, 1))
            4 -> viewmodel.dismiss()
            5 -> viewmodel.openMode("buy")
            6 -> viewmodel.openMode("sell")
            7 -> viewmodel.openMode("remove")
            8 -> viewmodel.openMode("offers")
            9 -> viewmodel.openMode("scout")
            10 -> return ComposeBuilder(MarketContent(viewmodel, 3))
            // mutableStateOf creates a new state holding the property's current value, so setting
            // that state later does not assign the view model property.
            11 -> return androidx.compose.runtime.mutableStateOf(viewmodel.mode)
            12 -> return androidx.compose.runtime.mutableStateOf(viewmodel.selection)
            13 -> return androidx.compose.runtime.mutableStateOf(viewmodel.page)
            14 -> return androidx.compose.runtime.mutableStateOf(viewmodel.detail)
            15 -> return ComposeBuilder(MarketContent(viewmodel, 6))
            16 -> {
                // The selection is cleared before the page moves on, for example from
                // currentPage() 2 to page 3, so no selection is carried to the next page.
                viewmodel.selection.wrappedValue = null.sref()
                val value = viewmodel.currentPage() + 1
                viewmodel.page.wrappedValue = value
            }
            17 -> viewmodel.dismiss()
            18 -> return ComposeBuilder(MarketContent(viewmodel, 9))
            19 -> return ComposeBuilder(MarketContent(viewmodel, 10))
            20 -> return ComposeBuilder(MarketContent(viewmodel, 2))
            21 -> viewmodel.onClose.invoke()
            22 -> viewmodel.dismiss()
            23 -> viewmodel.dismiss()
            24 -> viewmodel.dismiss()
            else -> return ComposeBuilder(MarketContent(viewmodel, 0))
        }
        return Unit
    }
}
