/*
 * Records the outcome of one fixture between two clubs, identified by team UUIDs. It holds the
 * score, match day, league, goal, card and penalty-shot lists, three attendance figures, an
 * optional injury, and extra-time and penalty flags. Every stored property except id sends its
 * writes through willmutate and didmutate. Array and optional properties also pass through sref.
 * Together these let the MutableStruct machinery treat the object as a value, and scopy duplicates
 * it field by field through the private copy constructor. Encoding and decoding use the CodingKeys
 * enum, which has one key per stored property.
 */
package kicker.game.core

import skip.lib.RawRepresentable

import skip.foundation.UUID
import skip.lib.Array
import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.Identifiable
import skip.lib.MutableStruct
import skip.lib.arrayOf
import skip.lib.sref

class MatchResult: Identifiable<UUID>, Codable, MutableStruct {
    /**
     * Set once at construction. The public constructor draws a fresh UUID, while the copy and
     * decoding constructors carry an existing one over, so a duplicate made by scopy keeps the
     * same identity.
     */
    override val id: UUID
    var homeTeamID: UUID
        set(newValue) {
            // Every setter in this class brackets the store between willmutate and didmutate, for
            // the MutableStruct bookkeeping held in smutatingcount and supdate. Keep the pair
            // together when adding a property.
            willmutate()
            field = newValue
            didmutate()
        }
    var awayTeamID: UUID
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var homeGoals: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var awayGoals: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var matchDay: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var leagueIndex: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * The getter passes sref a closure that assigns back to this property, so a write-back arrives
     * through the setter below and is bracketed like any other store. redCards, injury,
     * penaltyShots and goalScorers repeat this pattern.
     */
    var yellowCards: Array<CardEvent>
        get() = field.sref({ this.yellowCards = it })
        set(newValue) {
            // The incoming value is run through sref before it is stored, matching what the getter
            // does on the way out.
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    var redCards: Array<CardEvent>
        get() = field.sref({ this.redCards = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    var attendance: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var attendanceStanding: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var attendanceSeating: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * Null when the match had no injury. encode then leaves the key out, and decoding yields null
     * again.
     */
    var injury: InjuryEvent?
        get() = field.sref({ this.injury = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    var extraTime: Boolean
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var penalties: Boolean
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * This is the only property with an initializer. The public constructor does not set it, so a
     * new result starts with no shots; the copy and decoding constructors overwrite it.
     */
    var penaltyShots: Array<PenaltyShot> = arrayOf()
        get() = field.sref({ this.penaltyShots = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    var goalScorers: Array<GoalEvent>
        get() = field.sref({ this.goalScorers = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * Home goals come first: homeGoals 3 and awayGoals 1 give 3:1. The string is rebuilt on every
     * read, so it follows the current score.
     */
    val resultString: String get() = "${homeGoals}:${awayGoals}"

    /**
     * Creates a result before the match is played: a new random id, both scores 0, empty goal and
     * card lists, all attendance figures 0, no injury and both flags false.
     */
    constructor (homeTeamID: UUID, awayTeamID: UUID, matchDay: Int, leagueIndex: Int) {
        this.id = UUID()
        this.homeTeamID = homeTeamID
        this.awayTeamID = awayTeamID
        this.homeGoals = 0
        this.awayGoals = 0
        this.matchDay = matchDay
        this.leagueIndex = leagueIndex
        this.goalScorers = arrayOf()
        this.yellowCards = arrayOf()
        this.redCards = arrayOf()
        this.attendance = 0
        this.attendanceStanding = 0
        this.attendanceSeating = 0
        this.injury = null
        this.extraTime = false
        this.penalties = false
    }

    /**
     * Called only by scopy. The cast throws a ClassCastException for anything but a MatchResult.
     * Values are assigned through the setters, so arrays and the injury pass through sref here as
     * well.
     */
    private constructor(copy: MutableStruct) {
        @Suppress("NAME_SHADOWING", "UNCHECKED_CAST") val copy = copy as MatchResult
        this.id = copy.id
        this.homeTeamID = copy.homeTeamID
        this.awayTeamID = copy.awayTeamID
        this.homeGoals = copy.homeGoals
        this.awayGoals = copy.awayGoals
        this.matchDay = copy.matchDay
        this.leagueIndex = copy.leagueIndex
        this.goalScorers = copy.goalScorers
        this.yellowCards = copy.yellowCards
        this.redCards = copy.redCards
        this.attendance = copy.attendance
        this.attendanceStanding = copy.attendanceStanding
        this.attendanceSeating = copy.attendanceSeating
        this.injury = copy.injury
        this.extraTime = copy.extraTime
        this.penalties = copy.penalties
        this.penaltyShots = copy.penaltyShots
    }

    /**
     * These are the MutableStruct state that the setters' willmutate and didmutate calls use.
     * scopy returns a separate MatchResult with the same id and contents.
     */
    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0
    override fun scopy(): MutableStruct = MatchResult(this as MutableStruct)

    /**
     * Raw values match the property names exactly, so the encoded keys equal the Kotlin property
     * names. Renaming a raw value stops data written under the old key from decoding.
     */
    enum class CodingKeys(override val rawValue: String): CodingKey, RawRepresentable<String> {
        id("id"),
        homeTeamID("homeTeamID"),
        awayTeamID("awayTeamID"),
        homeGoals("homeGoals"),
        awayGoals("awayGoals"),
        matchDay("matchDay"),
        leagueIndex("leagueIndex"),
        goalScorers("goalScorers"),
        yellowCards("yellowCards"),
        redCards("redCards"),
        attendance("attendance"),
        attendanceStanding("attendanceStanding"),
        attendanceSeating("attendanceSeating"),
        injury("injury"),
        extraTime("extraTime"),
        penalties("penalties"),
        penaltyShots("penaltyShots");

        companion object {
            /**
             * Reverse lookup from a raw key string by exact, case-sensitive match; any string not
             * listed gives null.
             */
            fun init(rawValue: String): CodingKeys? {
                return when (rawValue) {
                    "id" -> CodingKeys.id
                    "homeTeamID" -> CodingKeys.homeTeamID
                    "awayTeamID" -> CodingKeys.awayTeamID
                    "homeGoals" -> CodingKeys.homeGoals
                    "awayGoals" -> CodingKeys.awayGoals
                    "matchDay" -> CodingKeys.matchDay
                    "leagueIndex" -> CodingKeys.leagueIndex
                    "goalScorers" -> CodingKeys.goalScorers
                    "yellowCards" -> CodingKeys.yellowCards
                    "redCards" -> CodingKeys.redCards
                    "attendance" -> CodingKeys.attendance
                    "attendanceStanding" -> CodingKeys.attendanceStanding
                    "attendanceSeating" -> CodingKeys.attendanceSeating
                    "injury" -> CodingKeys.injury
                    "extraTime" -> CodingKeys.extraTime
                    "penalties" -> CodingKeys.penalties
                    "penaltyShots" -> CodingKeys.penaltyShots
                    else -> null
                }
            }
        }
    }

    /**
     * Writes all 17 keys. Only injury uses encodeIfPresent, so a null injury omits its key instead
     * of writing a null.
     */
    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(id, forKey = CodingKeys.id)
        container.encode(homeTeamID, forKey = CodingKeys.homeTeamID)
        container.encode(awayTeamID, forKey = CodingKeys.awayTeamID)
        container.encode(homeGoals, forKey = CodingKeys.homeGoals)
        container.encode(awayGoals, forKey = CodingKeys.awayGoals)
        container.encode(matchDay, forKey = CodingKeys.matchDay)
        container.encode(leagueIndex, forKey = CodingKeys.leagueIndex)
        container.encode(goalScorers, forKey = CodingKeys.goalScorers)
        container.encode(yellowCards, forKey = CodingKeys.yellowCards)
        container.encode(redCards, forKey = CodingKeys.redCards)
        container.encode(attendance, forKey = CodingKeys.attendance)
        container.encode(attendanceStanding, forKey = CodingKeys.attendanceStanding)
        container.encode(attendanceSeating, forKey = CodingKeys.attendanceSeating)
        container.encodeIfPresent(injury, forKey = CodingKeys.injury)
        container.encode(extraTime, forKey = CodingKeys.extraTime)
        container.encode(penalties, forKey = CodingKeys.penalties)
        container.encode(penaltyShots, forKey = CodingKeys.penaltyShots)
    }

    /**
     * Reads the same keys back. Every key except injury is read with decode, so a container
     * missing any of them, penaltyShots included, makes decoding throw. injury uses
     * decodeIfPresent and becomes null when absent. Array properties pass their element type
     * explicitly, because Kotlin generics are erased at runtime.
     */
    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        this.id = container.decode(UUID::class, forKey = CodingKeys.id)
        this.homeTeamID = container.decode(UUID::class, forKey = CodingKeys.homeTeamID)
        this.awayTeamID = container.decode(UUID::class, forKey = CodingKeys.awayTeamID)
        this.homeGoals = container.decode(Int::class, forKey = CodingKeys.homeGoals)
        this.awayGoals = container.decode(Int::class, forKey = CodingKeys.awayGoals)
        this.matchDay = container.decode(Int::class, forKey = CodingKeys.matchDay)
        this.leagueIndex = container.decode(Int::class, forKey = CodingKeys.leagueIndex)
        this.goalScorers = container.decode(Array::class, elementType = GoalEvent::class, forKey = CodingKeys.goalScorers)
        this.yellowCards = container.decode(Array::class, elementType = CardEvent::class, forKey = CodingKeys.yellowCards)
        this.redCards = container.decode(Array::class, elementType = CardEvent::class, forKey = CodingKeys.redCards)
        this.attendance = container.decode(Int::class, forKey = CodingKeys.attendance)
        this.attendanceStanding = container.decode(Int::class, forKey = CodingKeys.attendanceStanding)
        this.attendanceSeating = container.decode(Int::class, forKey = CodingKeys.attendanceSeating)
        this.injury = container.decodeIfPresent(InjuryEvent::class, forKey = CodingKeys.injury)
        this.extraTime = container.decode(Boolean::class, forKey = CodingKeys.extraTime)
        this.penalties = container.decode(Boolean::class, forKey = CodingKeys.penalties)
        this.penaltyShots = container.decode(Array::class, elementType = PenaltyShot::class, forKey = CodingKeys.penaltyShots)
    }

    companion object: DecodableCompanion<MatchResult> {
        /**
         * Satisfies DecodableCompanion so a MatchResult can be decoded through its companion. It
         * forwards to the Decoder constructor.
         */
        override fun init(from: Decoder): MatchResult = MatchResult(from = from)

        /**
         * Lets CodingKeys(rawValue = ...) be written as a call inside the class. It delegates to
         * CodingKeys.init and returns null for unknown strings.
         */
        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
    }
}
