/*
 * Records one half of a match: goals and chances for each side, plus a GoalMinute list. Each
 * counter setter stores its value between willmutate() and didmutate(). The goals array also
 * passes through sref on both get and set. equals compares the four counters and the goals list,
 * while home and away only read the two goal counters.
 */
package match.engine

import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.arrayOf
import skip.lib.sref

class HalfResult : MutableStruct {
    var homeGoals = 0
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var awayGoals = 0
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var homeChances = 0
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var awayChances = 0
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /// The goals under the names the cup engine reads.
    val home: Int
        get() = homeGoals
    val away: Int
        get() = awayGoals
    /// Each goal with its minute, stoppage and side, in the order scored.
    var goals: Array<GoalMinute> = arrayOf()
        get() = field.sref({ this.goals = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * A new result starts with every counter at 0 and an empty goals list.
     */
    constructor()

    @Suppress("UNCHECKED_CAST")
    override fun equals(other: Any?): Boolean {
        if (other !is HalfResult) return false
        // Chances count toward equality, so two halves that both end 1–0 but with 3 and 4 home
        // chances are unequal. The update hook and mutation count are not compared.
        return homeGoals == other.homeGoals && awayGoals == other.awayGoals && homeChances == other.homeChances && awayChances == other.awayChances && goals == other.goals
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
     * The copy is filled through the setters one field at a time. Its update hook and mutation
     * count keep their own initial values rather than taking this instance's.
     */
    override fun scopy(): MutableStruct {
        val copy = HalfResult()
        copy.homeGoals = homeGoals
        copy.awayGoals = awayGoals
        copy.homeChances = homeChances
        copy.awayChances = awayChances
        copy.goals = goals
        return copy
    }
    companion object {
    }
}
