package hello.skip

import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.sref
import skip.ui.View

internal class RetroResultsView: View, MutableStruct {
    private val rows: Array<ResultRow>
    private val ownTier: Int
    /**
     * Every setter wraps the write in willmutate and didmutate so the struct's change tracking
     * through smutatingcount and supdate sees it.
     */
    internal var authentic: Boolean
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    internal var matchDay: Int?
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    internal var season: Int?
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * Reads return an sref copy whose changes write back through this setter, so the stored array
     * is never changed in place.
     */
    internal var leagueNames: Array<String>
        get() = field.sref({ this.leagueNames = it })
        set(newValue) {
            // Copy the value-type array before storing it.
            val copied = newValue.sref()
            willmutate()
            field = copied
            didmutate()
        }
    internal var onBack: () -> Unit
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * privatep can only be null; it serves to keep this constructor's signature distinct.
     */
    private constructor(rows: Array<ResultRow>, ownTier: Int, authentic: Boolean, matchDay: Int?, season: Int?, leagueNames: Array<String>, onBack: () -> Unit, tier: Int, privatep: Nothing? = null) {
        this.rows = rows
        this.ownTier = ownTier
        this.authentic = authentic
        this.matchDay = matchDay
        this.season = season
        this.leagueNames = leagueNames
        this.onBack = onBack
        this.tier = tier
    }

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0

    /**
     * Builds a new instance from the current field values, including tier.
     */
    override fun scopy(): MutableStruct = RetroResultsView(rows, ownTier, authentic, matchDay, season, leagueNames, onBack, tier)
}
