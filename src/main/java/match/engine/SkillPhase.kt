package match.engine

import skip.lib.MutableStruct
import skip.lib.sref

class SkillPhase : MutableStruct {
    /// Minute of the dismissal after which these skills apply.
    var minute = 0
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * The side's skills from that minute on; a fresh instance starts with minute 0 and the
     * engine's fallback skills.
     */
    var skills: TeamSkills = MatchEngine.unknownTeamSkills()
        get() = field.sref({ this.skills = it })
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
        // The update hook and mutation count are ignored.
        return minute == other.minute && skills == other.skills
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
        copy.minute = minute
        copy.skills = skills
        return copy
    }
    companion object {
    }
}
