/*
 * Holds one cup competition: its name, current round, number of rounds, leg mode and two lists of
 * CupFixture values, and converts it to and from a keyed encoded form. Every setter wraps its
 * assignment in willmutate and didmutate, so skip.lib's MutableStruct support sees each change,
 * and the two array properties also pass through sref when read and written. scopy and the private
 * copy constructor build a separate instance, and CodingKeys links each property to the string key
 * that encode and the decoding constructor use.
 */
package kicker.game.core

import skip.lib.RawRepresentable

import skip.lib.Array
import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.MutableStruct
import skip.lib.arrayOf
import skip.lib.sref

@Suppress("MUST_BE_INITIALIZED")
class CupCompetition : Codable, MutableStruct {
    var name: String
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * round starts at 1 from the public constructor, and this type never compares it against
     * totalRounds.
     */
    var round: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    // Array getters hand out a shared reference whose mutations are written back through the setter.
    var fixtures: Array<CupFixture>
        get() = field.sref({ this.fixtures = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    var isTwoLeg: Boolean
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var totalRounds: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * completedFixtures starts empty through its initializer, so the public constructor never
     * assigns it; only the copy and decoding constructors fill it.
     */
    var completedFixtures: Array<CupFixture> = arrayOf()
        get() = field.sref({ this.completedFixtures = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * A new competition always starts at round 1 with no fixtures; totalRounds defaults to 6 and
     * isTwoLeg to false, and neither value is range-checked here.
     */
    constructor(name: String, isTwoLeg: Boolean = false, totalRounds: Int = 6) {
        this.name = name
        this.round = 1
        this.fixtures = arrayOf()
        this.isTwoLeg = isTwoLeg
        this.totalRounds = totalRounds
    }

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0
    /**
     * Returns a new CupCompetition built by the private copy constructor, for the MutableStruct
     * machinery when it needs a separate value.
     */
    override fun scopy(): MutableStruct = CupCompetition(this as MutableStruct)

    private constructor(copy: MutableStruct) {
        @Suppress("NAME_SHADOWING", "UNCHECKED_CAST") val copy = copy as CupCompetition
        // Stored fields are copied one by one, while supdate and smutatingcount keep their
        // initializers, so a copy starts with no update callback and a count of 0.
        this.name = copy.name
        this.round = copy.round
        this.fixtures = copy.fixtures
        this.isTwoLeg = copy.isTwoLeg
        this.totalRounds = copy.totalRounds
        this.completedFixtures = copy.completedFixtures
    }

    constructor(from: Decoder) {
        // Every field is read with decode rather than decodeIfPresent, so all six keys must be
        // present for decoding to succeed.
        val container = from.container(keyedBy = CodingKeys::class)
        name = container.decode(String::class, forKey = CodingKeys.name_)
        round = container.decode(Int::class, forKey = CodingKeys.round)
        // Fixtures are read one element at a time until isAtEnd; for an encoded array of three
        // fixtures the loop runs three times and keeps them in input order, and an empty array
        // leaves fixtures empty.
        val fixturesIn = container.nestedUnkeyedContainer(forKey = CodingKeys.fixtures)
        var fixturesInOut: Array<CupFixture> = arrayOf()
        while (fixturesIn.isAtEnd != true) {
            val fixture = fixturesIn.decode(CupFixture::class)
            fixturesInOut.append(fixture)
        }
        fixtures = fixturesInOut
        isTwoLeg = container.decode(Boolean::class, forKey = CodingKeys.isTwoLeg)
        totalRounds = container.decode(Int::class, forKey = CodingKeys.totalRounds)
        // The same loop fills completedFixtures; this key is required when decoding even though
        // the public constructor defaults the list to empty.
        val completedFixturesIn = container.nestedUnkeyedContainer(forKey = CodingKeys.completedFixtures)
        var completedFixturesInOut: Array<CupFixture> = arrayOf()
        while (completedFixturesIn.isAtEnd != true) {
            val cf = completedFixturesIn.decode(CupFixture::class)
            completedFixturesInOut.append(cf)
        }
        completedFixtures = completedFixturesInOut
    }

    override fun encode(to: Encoder) {
        // Writes all six fields, empty arrays included, under the same keys the decoding
        // constructor reads.
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(name, forKey = CodingKeys.name_)
        container.encode(round, forKey = CodingKeys.round)
        container.encode(fixtures, forKey = CodingKeys.fixtures)
        container.encode(isTwoLeg, forKey = CodingKeys.isTwoLeg)
        container.encode(totalRounds, forKey = CodingKeys.totalRounds)
        container.encode(completedFixtures, forKey = CodingKeys.completedFixtures)
    }

    companion object : DecodableCompanion<CupCompetition> {
        /**
         * Builds a CupCompetition from a Decoder by delegating to the decoding constructor.
         */
        override fun init(from: Decoder): CupCompetition = CupCompetition(from = from)

        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
    }

    @Suppress("NAME_SHADOWING")
    enum class CodingKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CodingKey, RawRepresentable<String> {
        /**
         * name_ carries raw value "name", so the encoded key is "name" even though the Kotlin
         * identifier differs.
         */
        name_("name"),
        round("round"),
        fixtures("fixtures"),
        isTwoLeg("isTwoLeg"),
        totalRounds("totalRounds"),
        completedFixtures("completedFixtures");

        companion object {
            /**
             * Maps a raw key string back to its entry and returns null for any string other than
             * the six keys.
             */
            fun init(rawValue: String): CodingKeys? {
                return when (rawValue) {
                    "name" -> CodingKeys.name_
                    "round" -> CodingKeys.round
                    "fixtures" -> CodingKeys.fixtures
                    "isTwoLeg" -> CodingKeys.isTwoLeg
                    "totalRounds" -> CodingKeys.totalRounds
                    "completedFixtures" -> CodingKeys.completedFixtures
                    else -> null
                }
            }
        }
    }
}
