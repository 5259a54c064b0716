/*
 * Holds three arrays and a count as a mutable value type. Each array getter hands back field.sref
 * with a closure that assigns changes back to the property. Each setter takes sref of the incoming
 * value before willmutate, then stores it between willmutate and didmutate; count does the same
 * without sref.
 */
package kicker.game.core

import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.sref

class StateSnapshot : MutableStruct {
    constructor(names: Array<Double>, items: Array<String?>, flags: Array<Boolean>, count: Int) {
        this.names = names
        this.items = items
        this.flags = flags
        this.count = count
    }

    var names: Array<Double>
        get() = field.sref({ this.names = it })
        set(newValue) {
            val copied = newValue.sref()
            willmutate()
            field = copied
            didmutate()
        }
    var items: Array<String?>
        get() = field.sref({ this.items = it })
        set(newValue) {
            val copied = newValue.sref()
            willmutate()
            field = copied
            didmutate()
        }
    var flags: Array<Boolean>
        get() = field.sref({ this.flags = it })
        set(newValue) {
            val copied = newValue.sref()
            willmutate()
            field = copied
            didmutate()
        }
    var count: Int = 0
        get() = field
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0
    /**
     * The copy is built from the current field values, and its supdate and smutatingcount start
     * fresh at null and zero rather than being carried over.
     */
    override fun scopy(): MutableStruct = StateSnapshot(names, items, flags, count)

    companion object {
    }
}
