/*
 * Carries the settings for creating a league as a keyed, encodable and decodable body. Three
 * fields (name, mode, difficulty) are required and fixed after construction, and the other
 * thirteen are optional and can be changed afterwards. Decoding reads each field through
 * CodingKeys, and encoding writes it back under the same raw key strings, leaving out any optional
 * field that is null. Each change to an optional field passes through willmutate and didmutate,
 * and scopy rebuilds an independent instance from the current values for the MutableStruct
 * machinery.
 */
package hello.skip

import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.MutableStruct
import skip.lib.RawRepresentable

internal class CreateLeagueBody: Codable, MutableStruct {
    /**
     * Required: the decoder uses decode rather than decodeIfPresent for these three, so a body
     * without the key is rejected, and encode always writes them.
     */
    internal val name: String
    internal val mode: String
    internal val difficulty: Int
    /**
     * Every optional property uses this same setter, which calls willmutate before the store and
     * didmutate after it; a new optional field needs the same setter, or its changes bypass the
     * MutableStruct hooks.
     */
    internal var scheduleCadence: String? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    internal var startsAt: String? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    internal var edition: String? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    internal var pointsPerWin: Int? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    internal var startYear: Int? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    internal var lineupDeadline: String? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    internal var world: String? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    internal var fantasyNames: Boolean? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    internal var allowCommissionerEarlyStart: Boolean? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    internal var startWhenAllReady: Boolean? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    internal var playoffEnabled: Boolean? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    internal var playoffWinsNeeded: Int? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    internal var relegation: Int? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * Only the first three arguments are needed; every optional one defaults to null, and a null
     * field is omitted from the encoded output. The assignments below run through the setters
     * above.
     */
    constructor(name: String, mode: String, difficulty: Int, scheduleCadence: String? = null, startsAt: String? = null, edition: String? = null, pointsPerWin: Int? = null, startYear: Int? = null, lineupDeadline: String? = null, world: String? = null, fantasyNames: Boolean? = null, allowCommissionerEarlyStart: Boolean? = null, startWhenAllReady: Boolean? = null, playoffEnabled: Boolean? = null, playoffWinsNeeded: Int? = null, relegation: Int? = null) {
        this.name = name
        this.mode = mode
        this.difficulty = difficulty
        this.scheduleCadence = scheduleCadence
        this.startsAt = startsAt
        this.edition = edition
        this.pointsPerWin = pointsPerWin
        this.startYear = startYear
        this.lineupDeadline = lineupDeadline
        this.world = world
        this.fantasyNames = fantasyNames
        this.allowCommissionerEarlyStart = allowCommissionerEarlyStart
        this.startWhenAllReady = startWhenAllReady
        this.playoffEnabled = playoffEnabled
        this.playoffWinsNeeded = playoffWinsNeeded
        this.relegation = relegation
    }

    /**
     * Fills every field from a keyed container, so any key added to CodingKeys must also be read
     * here.
     */
    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        name = container.decode(String::class, forKey = CodingKeys.name_)
        mode = container.decode(String::class, forKey = CodingKeys.mode)
        difficulty = container.decode(Int::class, forKey = CodingKeys.difficulty)
        // decodeIfPresent gives null when the key is absent, so a body with only name, mode and
        // difficulty decodes with all thirteen optional fields null.
        scheduleCadence = container.decodeIfPresent(String::class, forKey = CodingKeys.scheduleCadence)
        startsAt = container.decodeIfPresent(String::class, forKey = CodingKeys.startsAt)
        edition = container.decodeIfPresent(String::class, forKey = CodingKeys.edition)
        pointsPerWin = container.decodeIfPresent(Int::class, forKey = CodingKeys.pointsPerWin)
        startYear = container.decodeIfPresent(Int::class, forKey = CodingKeys.startYear)
        lineupDeadline = container.decodeIfPresent(String::class, forKey = CodingKeys.lineupDeadline)
        world = container.decodeIfPresent(String::class, forKey = CodingKeys.world)
        fantasyNames = container.decodeIfPresent(Boolean::class, forKey = CodingKeys.fantasyNames)
        allowCommissionerEarlyStart = container.decodeIfPresent(Boolean::class, forKey = CodingKeys.allowCommissionerEarlyStart)
        startWhenAllReady = container.decodeIfPresent(Boolean::class, forKey = CodingKeys.startWhenAllReady)
        playoffEnabled = container.decodeIfPresent(Boolean::class, forKey = CodingKeys.playoffEnabled)
        playoffWinsNeeded = container.decodeIfPresent(Int::class, forKey = CodingKeys.playoffWinsNeeded)
        relegation = container.decodeIfPresent(Int::class, forKey = CodingKeys.relegation)
    }

    /**
     * Writes the fields in the same key order as the decoder reads them. Example: name "A", mode
     * "m", difficulty 2 and playoffEnabled true, with everything else null, produce exactly four
     * keys.
     */
    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(name, forKey = CodingKeys.name_)
        container.encode(mode, forKey = CodingKeys.mode)
        container.encode(difficulty, forKey = CodingKeys.difficulty)
        // encodeIfPresent skips null values instead of writing an explicit null, so a field the
        // caller never set does not appear in the output.
        container.encodeIfPresent(scheduleCadence, forKey = CodingKeys.scheduleCadence)
        container.encodeIfPresent(startsAt, forKey = CodingKeys.startsAt)
        container.encodeIfPresent(edition, forKey = CodingKeys.edition)
        container.encodeIfPresent(pointsPerWin, forKey = CodingKeys.pointsPerWin)
        container.encodeIfPresent(startYear, forKey = CodingKeys.startYear)
        container.encodeIfPresent(lineupDeadline, forKey = CodingKeys.lineupDeadline)
        container.encodeIfPresent(world, forKey = CodingKeys.world)
        container.encodeIfPresent(fantasyNames, forKey = CodingKeys.fantasyNames)
        container.encodeIfPresent(allowCommissionerEarlyStart, forKey = CodingKeys.allowCommissionerEarlyStart)
        container.encodeIfPresent(startWhenAllReady, forKey = CodingKeys.startWhenAllReady)
        container.encodeIfPresent(playoffEnabled, forKey = CodingKeys.playoffEnabled)
        container.encodeIfPresent(playoffWinsNeeded, forKey = CodingKeys.playoffWinsNeeded)
        container.encodeIfPresent(relegation, forKey = CodingKeys.relegation)
    }

    /**
     * Maps each property to the key string used on the wire; rawValue, not the case name, is what
     * the container reads and writes.
     */
    enum class CodingKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CodingKey, RawRepresentable<String> {
        /**
         * The case is spelled name_, but its raw value and therefore the key read and written is
         * "name".
         */
        name_("name"),
        mode("mode"),
        difficulty("difficulty"),
        scheduleCadence("scheduleCadence"),
        startsAt("startsAt"),
        edition("edition"),
        pointsPerWin("pointsPerWin"),
        startYear("startYear"),
        lineupDeadline("lineupDeadline"),
        world("world"),
        fantasyNames("fantasyNames"),
        allowCommissionerEarlyStart("allowCommissionerEarlyStart"),
        startWhenAllReady("startWhenAllReady"),
        playoffEnabled("playoffEnabled"),
        playoffWinsNeeded("playoffWinsNeeded"),
        relegation("relegation");

        companion object {
            /**
             * Looks a key up by its raw string and returns null for any string not listed,
             * including a different letter case such as "Name".
             */
            fun init(rawValue: String): CodingKeys? {
                return when (rawValue) {
                    "name" -> CodingKeys.name_
                    "mode" -> CodingKeys.mode
                    "difficulty" -> CodingKeys.difficulty
                    "scheduleCadence" -> CodingKeys.scheduleCadence
                    "startsAt" -> CodingKeys.startsAt
                    "edition" -> CodingKeys.edition
                    "pointsPerWin" -> CodingKeys.pointsPerWin
                    "startYear" -> CodingKeys.startYear
                    "lineupDeadline" -> CodingKeys.lineupDeadline
                    "world" -> CodingKeys.world
                    "fantasyNames" -> CodingKeys.fantasyNames
                    "allowCommissionerEarlyStart" -> CodingKeys.allowCommissionerEarlyStart
                    "startWhenAllReady" -> CodingKeys.startWhenAllReady
                    "playoffEnabled" -> CodingKeys.playoffEnabled
                    "playoffWinsNeeded" -> CodingKeys.playoffWinsNeeded
                    "relegation" -> CodingKeys.relegation
                    else -> null
                }
            }
        }
    }

    /**
     * Lets callers decode this type through the companion, which simply forwards to the decoding
     * constructor.
     */
    companion object: DecodableCompanion<CreateLeagueBody> {
        override fun init(from: Decoder): CreateLeagueBody = CreateLeagueBody(from = from)

        /**
         * Lets code in the companion write CodingKeys(rawValue) like a constructor call; it
         * forwards to the enum's own init.
         */
        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
    }

    /**
     * MutableStruct state; it starts out null here and is not passed on by scopy.
     */
    override var supdate: ((Any) -> Unit)? = null

    /**
     * Starts at zero on every new instance, including copies made by scopy.
     */
    override var smutatingcount = 0

    /**
     * Passes all sixteen current values to the main constructor, so the copy shares no
     * MutableStruct state with this one and changes to it do not reach the original.
     */
    override fun scopy(): MutableStruct = CreateLeagueBody(name = name, mode = mode, difficulty = difficulty, scheduleCadence = scheduleCadence, startsAt = startsAt, edition = edition, pointsPerWin = pointsPerWin, startYear = startYear, lineupDeadline = lineupDeadline, world = world, fantasyNames = fantasyNames, allowCommissionerEarlyStart = allowCommissionerEarlyStart, startWhenAllReady = startWhenAllReady, playoffEnabled = playoffEnabled, playoffWinsNeeded = playoffWinsNeeded, relegation = relegation)
}
