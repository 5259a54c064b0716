/*
 * Writes value into one of four ReplayDataStore fields chosen by variant, casting it to Dictionary
 * or Array. Any variant above 2 sets secondItems.
 */
package kicker.match.replay.ui

import skip.lib.Array
import skip.lib.Dictionary
import skip.lib.sref

class ReplayDataSetter(val store: ReplayDataStore, val variant: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (variant) {
            0 -> store.firstLookup = (value as Dictionary<Any, Any>).sref()
            1 -> store.firstItems = (value as Array<Any>).sref()
            2 -> store.secondLookup = (value as Dictionary<Any, Any>).sref()
            else -> store.secondItems = (value as Array<Any>).sref()
        }
        return Unit
    }
}
