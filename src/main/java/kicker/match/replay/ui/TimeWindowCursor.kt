package kicker.match.replay.ui

import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.arrayOf
import skip.lib.isFinite
import skip.lib.sref

/**
 * Walks a time-sorted key array forward: each call returns the keys whose
 * timestamp is at or before `time` and moves the cursor past them.
 */
@Suppress("MUST_BE_INITIALIZED")
class TimeWindowCursor: MutableStruct {
    var index: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var disabled: Boolean
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    fun takeUpTo(keys: Array<ReplayKey>, time: Double): Array<ReplayKey> {
        willmutate()
        try {
            // A NaN or infinite time returns nothing and leaves index where it is.
            if (this.disabled || !time.isFinite) {
                // Disabled, or no finite time reference: nothing is returned.
                return arrayOf()
            }
            val batch = arrayOf<ReplayKey>()
            // Keys must be sorted by value ascending: the loop stops at the first later key.
            // Example: values [1, 2, 5] with time 2 return the first two and leave index at 2.
            while (this.index < keys.count && keys[this.index].value <= time) {
                batch.append(keys[this.index])
                this.index += 1
            }
            return batch.sref()
        } finally {
            didmutate()
        }
    }

    constructor(index: Int = 0, disabled: Boolean = false) {
        this.index = index
        this.disabled = disabled
    }

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0
    override fun scopy(): MutableStruct = TimeWindowCursor(index, disabled)
}
