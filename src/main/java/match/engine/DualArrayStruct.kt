package match.engine

import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.sref

class DualArrayStruct : MutableStruct {
    var left: Array<Int>
        get() = field.sref({ this.left = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    var right: Array<Int>
        get() = field.sref({ this.right = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * Assignment goes through the setters, so willmutate/didmutate already run during
     * construction.
     */
    constructor(left: Array<Int>, right: Array<Int>) {
        this.left = left
        this.right = right
    }

    private var update: ((Any) -> Unit)? = null
    private var mutatingCount = 0

    override var supdate: ((Any) -> Unit)?
        get() = update
        set(v) { update = v }
    override var smutatingcount: Int
        get() = mutatingCount
        set(v) { mutatingCount = v }
    /**
     * The current arrays pass through the constructor's setters, which sref them again for the
     * copy.
     */
    override fun scopy(): MutableStruct = DualArrayStruct(left, right)
}
