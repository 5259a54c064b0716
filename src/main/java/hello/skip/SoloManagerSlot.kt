/*
 * Holds a manager's position as a league index and a team index in a value-like MutableStruct.
 * Each setter wraps the assignment in willmutate()/didmutate(). scopy() produces a new slot with
 * the same indices, and equality and hashing use both indices.
 */
package hello.skip

import skip.lib.Hasher
import skip.lib.MutableStruct

/** Liga- und Teamindex eines Manager-Platzes. */
class SoloManagerSlot: MutableStruct {
    internal var leagueIndex: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    internal var teamIndex: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    constructor(leagueIndex: Int, teamIndex: Int) {
        this.leagueIndex = leagueIndex
        this.teamIndex = teamIndex
    }

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0
    override fun scopy(): MutableStruct = SoloManagerSlot(leagueIndex, teamIndex)

    override fun equals(other: Any?): Boolean {
        if (other !is SoloManagerSlot) return false
        return leagueIndex == other.leagueIndex && teamIndex == other.teamIndex
    }

    /**
     * Combines leagueIndex, then teamIndex, starting from 1, so slots that are equal under
     * equals() hash alike.
     */
    override fun hashCode(): Int {
        var result = 1
        result = Hasher.combine(result, leagueIndex)
        result = Hasher.combine(result, teamIndex)
        return result
    }
}
