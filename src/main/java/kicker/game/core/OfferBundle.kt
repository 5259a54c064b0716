/*
 * Holds the same three array kinds as ArrayBundle, but here they are required and non-null, plus
 * an Int index. Array reads call sref with a closure that assigns back to the same property. Every
 * setter wraps its assignment in willmutate and didmutate, and scopy rebuilds the struct through
 * the four-argument constructor.
 */
package kicker.game.core

import skip.lib.Array
import skip.lib.sref

class OfferBundle: skip.lib.MutableStruct {
    var first: Array<UShort>
        get() = field.sref({ this.first = it })
        set(newValue) {
            val copy = newValue.sref()
            willmutate()
            field = copy
            didmutate()
        }
    var second: Array<Int>
        get() = field.sref({ this.second = it })
        set(newValue) {
            val copy = newValue.sref()
            willmutate()
            field = copy
            didmutate()
        }
    var third: Array<Double>
        get() = field.sref({ this.third = it })
        set(newValue) {
            val copy = newValue.sref()
            willmutate()
            field = copy
            didmutate()
        }
    var index: Int
        get() = field
        set(newValue) {
            // index is a plain Int, so it skips sref but still signals the mutation like the array
            // setters.
            willmutate()
            field = newValue
            didmutate()
        }
    override fun scopy(): skip.lib.MutableStruct {
        return OfferBundle(first, second, third, index)
    }
    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount: Int = 0

    constructor(first: Array<UShort>, second: Array<Int>, third: Array<Double>, index: Int) {
        // These assignments run through the custom setters, so construction already passes each
        // array through sref.
        this.first = first
        this.second = second
        this.third = third
        this.index = index
    }

    companion object {
    }
}
