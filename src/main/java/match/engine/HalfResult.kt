package match.engine

import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.arrayOf
import skip.lib.sref

/**
 * Every setter wraps its write in willmutate/didmutate, so anyone holding this struct is notified
 * of each field change.
 */
class HalfResult : MutableStruct {
    var goals = 0
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var shots = 0
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var fouls = 0
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var corners = 0
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var events: Array<HalfEvent> = arrayOf()
        get() = field.sref({ this.events = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }

    constructor()

    @Suppress("UNCHECKED_CAST")
    override fun equals(other: Any?): Boolean {
        if (other !is HalfResult) return false
        return goals == other.goals && shots == other.shots && fouls == other.fouls && corners == other.corners && events == other.events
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
     * The copy gets no update hook, so its later changes are not reported to this instance's
     * owner.
     */
    override fun scopy(): MutableStruct {
        val copy = HalfResult()
        copy.goals = goals
        copy.shots = shots
        copy.fouls = fouls
        copy.corners = corners
        copy.events = events
        return copy
    }
    companion object {
    }
}
