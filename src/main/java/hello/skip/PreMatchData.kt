/*
 * Holds the data for a pre-match screen with copy-on-mutation struct behaviour through
 * MutableStruct. Team names, positions, records, league, match day and the spielfrei flag are
 * fixed at construction. Shirt colours, sponsors and the derby flag can change afterwards. Each
 * such change is bracketed by willmutate and didmutate. scopy builds an independent copy through
 * the private constructor, and that copy keeps the same id.
 */
package hello.skip

import skip.foundation.UUID
import skip.lib.Identifiable
import skip.lib.MutableStruct

/// Daten fuer den Pre-Match-Screen (Spielvorbereitung)
internal class PreMatchData: Identifiable<UUID>, MutableStruct {
    override val id: UUID
    internal val dayNumber: Int
    internal val leagueName: String
    internal val homeName: String
    internal val awayName: String
    internal val homePos: Int

    // Trikot-Farben
    internal var homeTrikot: Int
        set(newValue) {
            // Every var setter in this class follows the same willmutate, assign, didmutate order,
            // so the MutableStruct hooks see each change. A new mutable field needs the same
            // wrapper or its changes go untracked.
            willmutate()
            field = newValue
            didmutate()
        }
    internal var awayTrikot: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    internal val awayPos: Int
    internal val homeRecord: String
    internal val awayRecord: String
    internal val spielfrei: Boolean
    /// Sekundaerfarbe Heim (optional)
    internal var homeTrikot2: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /// Sekundaerfarbe Gast (optional)
    internal var awayTrikot2: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /// Sponsor-Text auf der Brust (optional)
    internal var homeSponsor: String
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    internal var awaySponsor: String
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /// Derby-Spiel
    internal var isDerby: Boolean
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * A fresh UUID is created on every call, so two instances built from identical arguments still
     * have different ids. Calling with only the required arguments yields homeTrikot 1, awayTrikot
     * 2, both secondary colours 0 and both sponsors "", with isDerby false.
     */
    constructor(dayNumber: Int, leagueName: String, homeName: String, awayName: String, homePos: Int, awayPos: Int, homeTrikot: Int = 1, awayTrikot: Int = 2, homeTrikot2: Int = 0, awayTrikot2: Int = 0, homeSponsor: String = "", awaySponsor: String = "", homeRecord: String, awayRecord: String, spielfrei: Boolean, isDerby: Boolean = false) {
        this.id = UUID()
        this.dayNumber = dayNumber
        this.leagueName = leagueName
        this.homeName = homeName
        this.awayName = awayName
        this.homePos = homePos
        this.awayPos = awayPos
        this.homeTrikot = homeTrikot
        this.awayTrikot = awayTrikot
        this.homeTrikot2 = homeTrikot2
        this.awayTrikot2 = awayTrikot2
        this.homeSponsor = homeSponsor
        this.awaySponsor = awaySponsor
        this.homeRecord = homeRecord
        this.awayRecord = awayRecord
        this.spielfrei = spielfrei
        this.isDerby = isDerby
    }

    private constructor(copy: MutableStruct) {
        // The cast throws if scopy ever passes something other than a PreMatchData, so this
        // constructor must only receive instances of this class.
        @Suppress("NAME_SHADOWING", "UNCHECKED_CAST") val copy = copy as PreMatchData
        // The id is carried over rather than regenerated, so a copy stays identical to its source
        // for Identifiable purposes.
        this.id = copy.id
        this.dayNumber = copy.dayNumber
        this.leagueName = copy.leagueName
        this.homeName = copy.homeName
        this.awayName = copy.awayName
        this.homePos = copy.homePos
        this.awayPos = copy.awayPos
        this.homeTrikot = copy.homeTrikot
        this.awayTrikot = copy.awayTrikot
        this.homeTrikot2 = copy.homeTrikot2
        this.awayTrikot2 = copy.awayTrikot2
        this.homeSponsor = copy.homeSponsor
        this.awaySponsor = copy.awaySponsor
        this.homeRecord = copy.homeRecord
        this.awayRecord = copy.awayRecord
        this.spielfrei = copy.spielfrei
        this.isDerby = copy.isDerby
    }

    /**
     * MutableStruct bookkeeping starts with no update callback and a mutation count of zero, and
     * each copy starts from these values again.
     */
    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0
    /**
     * The returned copy is a separate object, so later setter calls on it leave the source
     * unchanged.
     */
    override fun scopy(): MutableStruct = PreMatchData(this as MutableStruct)
}
