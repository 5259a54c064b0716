/*
 * Holds a match's yellow and red card events as two arrays in a MutableStruct value. Each getter
 * hands out its stored array through sref with a callback that assigns back to the same property.
 * Each setter passes the new array through sref and stores it between willmutate() and
 * didmutate(). scopy() builds a new instance from the current two arrays.
 */
package match.engine

import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.sref

class DualArrayStruct : MutableStruct {
    /// The yellow cards of a match.
    var yellowCards: Array<EngineCardEvent>
        get() = field.sref({ this.yellowCards = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    /// The red cards (straight red or second yellow).
    var redCards: Array<EngineCardEvent>
        get() = field.sref({ this.redCards = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }

    constructor(yellowCards: Array<EngineCardEvent>, redCards: Array<EngineCardEvent>) {
        this.yellowCards = yellowCards
        this.redCards = redCards
    }

    /**
     * These back the supdate and smutatingcount members that MutableStruct requires; scopy() does
     * not carry them over.
     */
    private var update: ((Any) -> Unit)? = null
    private var mutatingCount = 0

    override var supdate: ((Any) -> Unit)?
        get() = update
        set(v) { update = v }
    override var smutatingcount: Int
        get() = mutatingCount
        set(v) { mutatingCount = v }
    override fun scopy(): MutableStruct = DualArrayStruct(yellowCards, redCards)
}
