/*
 * Returns an untyped callback chosen by caseIndex. Case 0 stores an incoming string array in the
 * holder's _playerIds, and any other case wraps a TributeEntryView for the given offer in a
 * ComposeBuilder.
 */
package kicker.tribute.ui

import skip.lib.Array
import skip.lib.sref
import skip.ui.ComposeBuilder

@Suppress("UNCHECKED_CAST")
internal fun PlayerActionButtons(caseIndex: Int, holder: TributeSellOffersView): (Any?) -> Any = { value ->
    when (caseIndex) {
        0 -> {
            val newValue = value as Array<String>
            holder._playerIds.wrappedValue = newValue.sref()
            Unit
        }
        else -> {
            val offer = value as TributeTransferOffer
            ComposeBuilder(TributeEntryView(0, holder, offer))
        }
    }
}
