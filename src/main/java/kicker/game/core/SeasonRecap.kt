/*
 * Holds the season recap data, which is the label, manager, team, two jersey colours, manager
 * archetype and the list of cards. It is encoded as one keyed object whose keys match the property
 * names. Every assignment, including those made in the constructors, goes through a setter that
 * brackets the change with willmutate() and didmutate(). The cards array is passed through sref on
 * both read and write, so edits made through the getter are written back to this object. scopy
 * copies the fields into a new instance whose supdate is null and whose mutation count is zero.
 */
package kicker.game.core

import skip.lib.Array
import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.MutableStruct
import skip.lib.RawRepresentable
import skip.lib.sref

//
// Datenvertrag (JSON-codierbar) fuer den Saisonrueckblick.
//
// Mutating struct: every property setter notifies via willmutate()/didmutate().

class SeasonRecap: MutableStruct, Codable {
    /**
     * Each property follows the same setter pattern. A new property also needs a CodingKeys entry,
     * assignments in both constructors and a line in encode.
     */
    var seasonLabel: String
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var managerName: String
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var teamName: String
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var trikot1: TrikotColor
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var trikot2: TrikotColor
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var managerType: SeasonManagerType
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    var cards: Array<SeasonRecapCard>
        get() = field.sref({ this.cards = it })
        set(newValue) {
            // The incoming array goes through sref() before it is stored. Under the shadowing
            // name, the parameter is replaced by that result.
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }

    constructor(
        seasonLabel: String,
        managerName: String,
        teamName: String,
        trikot1: TrikotColor,
        trikot2: TrikotColor,
        managerType: SeasonManagerType,
        cards: Array<SeasonRecapCard>
    ) {
        this.seasonLabel = seasonLabel
        this.managerName = managerName
        this.teamName = teamName
        this.trikot1 = trikot1
        this.trikot2 = trikot2
        this.managerType = managerType
        this.cards = cards
    }

    /**
     * Bookkeeping required by MutableStruct. Each instance starts with no update callback and a
     * count of zero, and that includes copies made by scopy.
     */
    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0

    /**
     * The cast throws if it is handed anything other than a SeasonRecap. cards is read through the
     * getter and stored through the setter, so sref is applied on both sides.
     */
    private constructor(copy: MutableStruct) {
        @Suppress("NAME_SHADOWING") val copy = copy as SeasonRecap
        this.seasonLabel = copy.seasonLabel
        this.managerName = copy.managerName
        this.teamName = copy.teamName
        this.trikot1 = copy.trikot1
        this.trikot2 = copy.trikot2
        this.managerType = copy.managerType
        this.cards = copy.cards
    }
    /**
     * The result has the same field values but a fresh supdate of null and a count of zero.
     */
    override fun scopy(): MutableStruct = SeasonRecap(this as MutableStruct)

    /**
     * Each raw value equals its property name, so the JSON keys are "seasonLabel" through "cards"
     * exactly as spelled here.
     */
    private enum class CodingKeys(override val rawValue: String): CodingKey, RawRepresentable<String> {
        seasonLabel("seasonLabel"),
        managerName("managerName"),
        teamName("teamName"),
        trikot1("trikot1"),
        trikot2("trikot2"),
        managerType("managerType"),
        cards("cards");

        companion object {
            fun init(rawValue: String): CodingKeys? {
                return when (rawValue) {
                    "seasonLabel" -> CodingKeys.seasonLabel
                    "managerName" -> CodingKeys.managerName
                    "teamName" -> CodingKeys.teamName
                    "trikot1" -> CodingKeys.trikot1
                    "trikot2" -> CodingKeys.trikot2
                    "managerType" -> CodingKeys.managerType
                    "cards" -> CodingKeys.cards
                    else -> null
                }
            }
        }
    }

    /**
     * All seven keys are decoded in declaration order. managerType uses SeasonManagerType's
     * decoder, which throws on unknown strings, and cards is decoded element by element as
     * SeasonRecapCard.
     */
    constructor(from: Decoder) {
        val container = from.container(CodingKeys::class)
        this.seasonLabel = container.decode(String::class, forKey = CodingKeys.seasonLabel)
        this.managerName = container.decode(String::class, forKey = CodingKeys.managerName)
        this.teamName = container.decode(String::class, forKey = CodingKeys.teamName)
        this.trikot1 = container.decode(TrikotColor::class, forKey = CodingKeys.trikot1)
        this.trikot2 = container.decode(TrikotColor::class, forKey = CodingKeys.trikot2)
        this.managerType = container.decode(SeasonManagerType::class, forKey = CodingKeys.managerType)
        // The element type has to be given explicitly here because Array::class carries no element
        // type of its own.
        this.cards = container.decode(Array::class, elementType = SeasonRecapCard::class, forKey = CodingKeys.cards)
    }

    /**
     * The keys mirror the decoding constructor one for one, and colours, manager type and cards
     * are written through their own encode methods.
     */
    override fun encode(to: Encoder) {
        var container = to.container(CodingKeys::class)
        container.encode(seasonLabel, forKey = CodingKeys.seasonLabel)
        container.encode(managerName, forKey = CodingKeys.managerName)
        container.encode(teamName, forKey = CodingKeys.teamName)
        container.encode(trikot1, forKey = CodingKeys.trikot1)
        container.encode(trikot2, forKey = CodingKeys.trikot2)
        container.encode(managerType, forKey = CodingKeys.managerType)
        container.encode(cards, forKey = CodingKeys.cards)
    }

    companion object: DecodableCompanion<SeasonRecap> {
        override fun init(from: Decoder): SeasonRecap = SeasonRecap(from = from)

        /**
         * This lets CodingKeys(rawValue) be written like a constructor call. It forwards to
         * CodingKeys.init and yields null for any unknown key.
         */
        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue)
    }
}
