/*
 * Keeps one team's points, goal difference and goals scored for the placement table as a
 * MutableStruct, whose setters bracket each write with willmutate and didmutate.
 */
package hello.skip

import skip.foundation.UUID
import skip.lib.MutableStruct

/**
 * Per-team running totals for the placement table.
 */
private class PlacementTableRow : MutableStruct {
    internal val id: UUID
    internal var pts: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    internal var gd: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    internal var gf: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    constructor(id: UUID, pts: Int, gd: Int, gf: Int) {
        this.id = id
        this.pts = pts
        this.gd = gd
        this.gf = gf
    }

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0
    /**
     * The copy is a new row with the same id and totals, so edits to it leave this row unchanged.
     */
    override fun scopy(): MutableStruct = PlacementTableRow(id, pts, gd, gf)
}
