/*
 * Routes untyped values from the renewal view into its state or its model, with the constructor's
 * kind choosing one of six branches. Kinds 0 and 5 write a binding and return Unit, kinds 1 and 2
 * return a computed value, and kinds 3 and 4 wrap a content block in a ComposeBuilder for
 * composition.
 */
package kicker.tribute.ui

import kicker.classic.phone.ui.IndexedContentBlock
import kicker.game.core.Player
import kicker.game.core.TrainingCampOption

import skip.lib.Set
import skip.lib.Tuple2
import skip.lib.Tuple3
import skip.lib.sref
import skip.ui.ComposeBuilder

// Callbacks of the renewal view, selected by kind.
class SelectionCallbacks(val view: TributeRenewalView, val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                // Each branch casts its argument to the type it expects, so a value of the wrong
                // type throws ClassCastException here and below.
                val set = value as Set<*>
                view.selectedIds.wrappedValue = set.sref()
                Unit
            }
            1 -> {
                val camp = value as TrainingCampOption
                // Returns the model's cost for this camp, given the current renewal selections.
                view.model.trainingCampCost(camp, view.renewalSelections)
            }
            2 -> {
                val player = value as Player
                // Returns a Boolean that is true when this player's id is among the renewal
                // selections.
                view.renewalSelections.contains(player.id)
            }
            3 -> {
                val player = value as Player
                ComposeBuilder(ContentBlock(13, view, player))
            }
            4 -> {
                val tuple = value as Tuple2<*, *>
                val index = (tuple.component1() as Number).toInt()
                val camp = tuple.component2() as TrainingCampOption
                ComposeBuilder(IndexedContentBlock(view, index, camp, 14))
            }
            else -> {
                // Reached by any kind outside 0 to 4; the nullable cast lets a null value clear
                // the pending action.
                val tuple = value as Tuple3<*, *, *>?
                view.pendingAction.wrappedValue = tuple.sref()
                Unit
            }
        }
    }
}
