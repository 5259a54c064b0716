/*
 * Holds two parallel arrays, rects and values, as a mutable struct; each write is bracketed by
 * willmutate and didmutate so the struct's supdate hook can see the change.
 */
package kicker.match.replay.ui

import skip.lib.Array
import skip.lib.CGRect
import skip.lib.MutableStruct
import skip.lib.arrayOf
import skip.lib.sref

@Suppress("MUST_BE_INITIALIZED")
internal class ReplayFrameBuffer : MutableStruct {
    var rects: Array<CGRect>
        get() = field.sref({ this.rects = it })
        private set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var values: Array<Int>
        get() = field.sref({ this.values = it })
        private set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    constructor(rects: Array<CGRect> = arrayOf(), values: Array<Int> = arrayOf()) {
        this.rects = rects.sref()
        this.values = values.sref()
    }

    /**
     * Both appends share one willmutate/didmutate pair, so the two arrays grow together as a
     * single mutation; finally runs didmutate even if an append throws.
     */
    fun append(rect: CGRect, value: Int) {
        willmutate()
        try {
            rects.append(rect)
            values.append(value)
        } finally {
            didmutate()
        }
    }

    /**
     * Builds a new buffer from the current arrays, which the constructor passes through sref.
     */
    override fun scopy(): ReplayFrameBuffer = ReplayFrameBuffer(rects, values)

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0
}
