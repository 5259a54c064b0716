/*
 * Identifies a navigation destination for an online league hub, with an optional prepare flag. It
 * behaves as a mutable value type: changes to prepare are wrapped in willmutate and didmutate, and
 * scopy builds a separate copy. Equality, hash and id all combine the league with the flag.
 */
package hello.skip

import kicker.online.core.OnlineLeagueDTO
import skip.lib.Hasher
import skip.lib.Identifiable
import skip.lib.MutableStruct
import skip.lib.sref

internal class HubRoute : Identifiable<String>, MutableStruct {
    internal val league: OnlineLeagueDTO

    internal var prepare: Boolean = false
        get() = field
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    constructor(league: OnlineLeagueDTO, prepare: Boolean = false) {
        this.league = league.sref()
        this.prepare = prepare
    }

    /**
     * A league whose id is 7 with prepare true gives "7-true", so the two modes of one league get
     * different ids.
     */
    override val id: String
        get() = "${league.id}-${this.prepare}"


    override fun equals(other: Any?): Boolean {
        if (other !is HubRoute) return false
        return this.league == other.league && this.prepare == other.prepare
    }

    override fun hashCode(): Int {
        var result = 1
        result = Hasher.combine(result, league)
        result = Hasher.combine(result, prepare)
        return result
    }

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0
    override fun scopy(): MutableStruct = HubRoute(league = league, prepare = prepare)
}
