/*
 * Describes one row of match results. The two team names, both goal counts and the ownInvolved
 * flag are fixed at creation. Tier, highlight colour, the two human flags and the two Trikot1
 * values can be changed later through setters that report each write to the MutableStruct
 * machinery. Each row gets its own UUID for identity.
 */
package hello.skip

import skip.foundation.UUID
import skip.lib.Identifiable
import skip.lib.MutableStruct
import skip.ui.Color

internal class ResultRow: Identifiable<UUID>, MutableStruct {
    override val id: UUID

    /**
     * When the display arguments are left out, the row gets tier 4, Color.kickerCyan, both human
     * flags false and -1 for both Trikot1 values. A new UUID is drawn on each call, so equal rows
     * built separately still have distinct ids.
     */
    constructor(home: String, away: String, homeGoals: Int, awayGoals: Int, ownInvolved: Boolean, tier: Int = 4, humanColor: Color = Color.kickerCyan, homeHuman: Boolean = false, homeTrikot1: Int = -1, awayHuman: Boolean = false, awayTrikot1: Int = -1) {
        this.id = UUID()
        this.home = home
        this.away = away
        this.homeGoals = homeGoals
        this.awayGoals = awayGoals
        this.ownInvolved = ownInvolved
        this.tier = tier
        this.humanColor = humanColor
        this.homeHuman = homeHuman
        this.homeTrikot1 = homeTrikot1
        this.awayHuman = awayHuman
        this.awayTrikot1 = awayTrikot1
    }
    internal val home: String
    internal val away: String
    internal val homeGoals: Int
    internal val awayGoals: Int
    internal val ownInvolved: Boolean
    /**
     * This setter and those below it wrap the assignment in willmutate and didmutate, so every
     * change to a mutable column is signalled to the struct protocol.
     */
    internal var tier: Int
        get() = field
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    internal var humanColor: Color
        get() = field
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    internal var homeHuman: Boolean
        get() = field
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    internal var homeTrikot1: Int
        get() = field
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    internal var awayHuman: Boolean
        get() = field
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    internal var awayTrikot1: Int
        get() = field
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * Called only from scopy; it copies the id too, so a copied row keeps the identity of the row
     * it came from.
     */
    private constructor(copy: MutableStruct) {
        val src = copy as ResultRow
        id = src.id
        home = src.home
        away = src.away
        homeGoals = src.homeGoals
        awayGoals = src.awayGoals
        ownInvolved = src.ownInvolved
        tier = src.tier
        humanColor = src.humanColor
        homeHuman = src.homeHuman
        homeTrikot1 = src.homeTrikot1
        awayHuman = src.awayHuman
        awayTrikot1 = src.awayTrikot1
    }

    override var supdate: ((Any) -> Unit)? = null

    override var smutatingcount = 0
    override fun scopy(): MutableStruct = ResultRow(this)
}
