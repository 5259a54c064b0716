package match.engine

import skip.lib.MutableStruct
import skip.lib.sref

class SkillPhase : MutableStruct {
    var index = 0
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * A null phase is allowed. A fresh instance starts with index 0 and no phase.
     */
    var phase: TeamSkills? = null
        get() = field.sref({ this.phase = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }

    constructor()

    @Suppress("UNCHECKED_CAST")
    override fun equals(other: Any?): Boolean {
        if (other !is SkillPhase) return false
        // A null phase equals only another null phase. The update hook and mutation count are
        // ignored.
        return index == other.index && phase == other.phase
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
     * The copy has no update hook, so changes made to it are not reported through this instance's
     * supdate.
     */
    override fun scopy(): MutableStruct {
        val copy = SkillPhase()
        copy.index = index
        copy.phase = phase
        return copy
    }
    companion object {
    }
}
