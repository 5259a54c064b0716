/*
 * Holds three optional arrays, of UShort, Int and Double, as a skip.lib mutable struct. Every read
 * and write of an array goes through sref. Every write is wrapped in willmutate and didmutate.
 */
package kicker.game.core

import skip.lib.Array
import skip.lib.sref

class ArrayBundle: skip.lib.MutableStruct {
    var first: Array<UShort>? = null
        get() = field.sref({ this.first = it })
        set(newValue) {
            // sref runs before willmutate, so the stored value is the sref'd one rather than the
            // caller's reference.
            val copy = newValue.sref()
            willmutate()
            field = copy
            didmutate()
        }
    var second: Array<Int>? = null
        get() = field.sref({ this.second = it })
        set(newValue) {
            val copy = newValue.sref()
            willmutate()
            field = copy
            didmutate()
        }
    var third: Array<Double>? = null
        get() = field.sref({ this.third = it })
        set(newValue) {
            val copy = newValue.sref()
            willmutate()
            field = copy
            didmutate()
        }

    constructor(first: Array<UShort>?, second: Array<Int>?, third: Array<Double>?) {
        this.first = first
        this.second = second
        this.third = third
    }

    constructor() {
    }
    override fun scopy(): skip.lib.MutableStruct {
        val s = ArrayBundle()
        // Assigning through the setters means each array in the new instance also passes through
        // sref and mutation signalling.
        s.first = first
        s.second = second
        s.third = third
        return s
    }
    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount: Int = 0

    companion object {
    }
}
