/*
 * Describes one cup competition as it is decoded from or encoded to a keyed container: its id and
 * type, round progress, whether ties have two legs, its fixtures and the international clubs
 * taking part. Only internationalClubs can change after construction, and every store to it runs
 * through a setter that brackets the write with willmutate and didmutate from MutableStruct. scopy
 * builds a second instance through a private copy constructor that takes over each field of the
 * original. Decoding and encoding use the same seven keys, so encoded output decodes back to the
 * same fields.
 */
package kicker.online.core

import skip.lib.Array
import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.MutableStruct
import skip.lib.arrayOf
import skip.lib.sref

class CupDTO: MutableStruct, Codable {
    val id: String
    val type: String
    val currentRound: Int
    val totalRounds: Int
    val isTwoLeg: Boolean
    val fixtures: Array<CupFixtureDTO>
    /**
     * The getter hands sref a closure that writes a value back through this property's setter, and
     * the setter passes each new array through sref before storing it.
     */
    var internationalClubs: Array<CupClubDTO> = arrayOf()
        get() = field.sref({ this.internationalClubs = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }

    constructor(id: String, type: String, currentRound: Int, totalRounds: Int, isTwoLeg: Boolean, fixtures: Array<CupFixtureDTO>, internationalClubs: Array<CupClubDTO> = arrayOf()) {
        this.id = id
        this.type = type
        this.currentRound = currentRound
        this.totalRounds = totalRounds
        this.isTwoLeg = isTwoLeg
        this.fixtures = fixtures.sref()
        // This assignment already goes through the custom setter, so willmutate and didmutate also
        // run during construction.
        this.internationalClubs = internationalClubs
    }

    /**
     * State required by MutableStruct; it starts at zero with no update callback, and the copy
     * constructor carries neither over from the original.
     */
    override var smutatingcount = 0
    override var supdate: ((Any) -> Unit)? = null

    override fun scopy(): MutableStruct = CupDTO(this)

    /**
     * The cast throws a ClassCastException for any MutableStruct that is not a CupDTO. fixtures is
     * taken over directly without sref, while internationalClubs again passes through its setter.
     */
    private constructor(copy: MutableStruct) {
        val old = copy as CupDTO
        this.id = old.id
        this.type = old.type
        this.currentRound = old.currentRound
        this.totalRounds = old.totalRounds
        this.isTwoLeg = old.isTwoLeg
        this.fixtures = old.fixtures
        this.internationalClubs = old.internationalClubs
    }

    enum class CodingKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CodingKey, skip.lib.RawRepresentable<String> {
        id("id"),
        type("type"),
        currentRound("currentRound"),
        totalRounds("totalRounds"),
        isTwoLeg("isTwoLeg"),
        fixtures("fixtures"),
        internationalClubs("internationalClubs");

        companion object {
            fun init(rawValue: String): CodingKeys? {
                return when (rawValue) {
                    "id" -> CodingKeys.id
                    "type" -> CodingKeys.type
                    "currentRound" -> CodingKeys.currentRound
                    "totalRounds" -> CodingKeys.totalRounds
                    "isTwoLeg" -> CodingKeys.isTwoLeg
                    "fixtures" -> CodingKeys.fixtures
                    "internationalClubs" -> CodingKeys.internationalClubs
                    else -> null
                }
            }
        }
    }

    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        this.id = container.decode(String::class, forKey = CodingKeys.id)
        this.type = container.decode(String::class, forKey = CodingKeys.type)
        this.currentRound = container.decode(Int::class, forKey = CodingKeys.currentRound)
        this.totalRounds = container.decode(Int::class, forKey = CodingKeys.totalRounds)
        this.isTwoLeg = container.decode(Boolean::class, forKey = CodingKeys.isTwoLeg)
        val fixturesContainer = container.nestedUnkeyedContainer(forKey = CodingKeys.fixtures)
        val fixturesTmp = ArrayList<CupFixtureDTO>()
        while (!fixturesContainer.isAtEnd) {
            fixturesTmp.add(fixturesContainer.decode(CupFixtureDTO::class))
        }
        this.fixtures = Array(fixturesTmp, nocopy = true)
        // The empty default for internationalClubs applies only to direct construction. Decoding
        // reads this key as a list in the same way as fixtures, so an empty list in the data
        // yields an empty array.
        val clubsContainer = container.nestedUnkeyedContainer(forKey = CodingKeys.internationalClubs)
        val clubsTmp = ArrayList<CupClubDTO>()
        while (!clubsContainer.isAtEnd) {
            clubsTmp.add(clubsContainer.decode(CupClubDTO::class))
        }
        this.internationalClubs = Array(clubsTmp, nocopy = true)
    }

    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(id, forKey = CodingKeys.id)
        container.encode(type, forKey = CodingKeys.type)
        container.encode(currentRound, forKey = CodingKeys.currentRound)
        container.encode(totalRounds, forKey = CodingKeys.totalRounds)
        container.encode(isTwoLeg, forKey = CodingKeys.isTwoLeg)
        container.encode(fixtures, forKey = CodingKeys.fixtures)
        container.encode(internationalClubs, forKey = CodingKeys.internationalClubs)
    }

    companion object: DecodableCompanion<CupDTO> {
        override fun init(from: Decoder): CupDTO = CupDTO(from)

        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
    }
}
