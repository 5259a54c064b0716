/*
 * Holds one match line of a cup bracket with teams, score, a text suffix and whether the own team
 * plays. Only suffix can change after construction, and copies made through scopy keep the same
 * id.
 */
package hello.skip

import skip.foundation.UUID
import skip.lib.Identifiable
import skip.lib.MutableStruct

/// Bracket-Zeile fuer die Turnier-Spielansicht.
internal class SoloCupRow: MutableStruct, Identifiable<UUID> {
    override val id: UUID
    internal val home: String
    internal val away: String
    internal val homeGoals: Int
    internal val awayGoals: Int
    /**
     * The setter wraps each change in willmutate and didmutate so the MutableStruct machinery sees
     * the mutation.
     */
    internal var suffix: String
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    internal val ownInvolved: Boolean
    @Suppress("NAME_SHADOWING")
    constructor(home: String, away: String, homeGoals: Int, awayGoals: Int, suffix: String = "", ownInvolved: Boolean) {
        // Every new row gets a fresh UUID, so two rows with equal contents still differ by id.
        id = UUID()
        this.home = home
        this.away = away
        this.homeGoals = homeGoals
        this.awayGoals = awayGoals
        this.suffix = suffix
        this.ownInvolved = ownInvolved
    }

    /**
     * Copies share the original's id and field values, so a copy stands for the same bracket line.
     */
    override fun scopy(): MutableStruct = SoloCupRow(this as MutableStruct)

    private constructor(copy: MutableStruct) {
        @Suppress("NAME_SHADOWING")
        val copy = copy as SoloCupRow
        id = copy.id
        home = copy.home
        away = copy.away
        homeGoals = copy.homeGoals
        awayGoals = copy.awayGoals
        suffix = copy.suffix
        ownInvolved = copy.ownInvolved
    }

    override var smutatingcount = 0
    override var supdate: ((Any) -> Unit)? = null
}
