/*
 * Holds one cup pairing (identity, round, the two club IDs) plus mutable result, attendance and
 * statistics fields, with a parallel firstLeg set for the first match of a two-legged tie. Each
 * var setter brackets its assignment with willmutate() and didmutate(), and scopy() with the
 * private copy constructor produces a separate instance, which is how the class meets the
 * MutableStruct contract. Serialization goes through the private CodingKeys enum:
 * constructor(from:) reads keys and encode(to:) writes the same keys back. Required keys are read
 * with decode and optional ones with decodeIfPresent/encodeIfPresent, so an absent key and a null
 * field map onto each other in both directions.
 */
package kicker.online.core

import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.Identifiable
import skip.lib.MutableStruct
import skip.lib.RawRepresentable

/// Cup-Spielpaarung mit Ergebnis-, Zuschauer- und Statistikfeldern für Hin- und Rückspiel.
/// Die Statistiken (Torschützen, Karten, Verletzungen, Elfmeter) liegen als JSON-Strings vor.
class CupFixtureDTO: Codable, Identifiable<String>, MutableStruct {
    /**
     * Identity required by Identifiable<String>; it is a val, so it is fixed after construction
     * and is also a required key when decoding.
     */
    override val id: String
    /**
     * Round number, also a required key; the class stores any Int it is given and does not check
     * the range.
     */
    val round: Int
    val homeClubID: String
    val awayClubID: String
    /**
     * Score of the unprefixed match; null means no result has been stored yet, and encode(to:)
     * then leaves the key out instead of writing a value.
     */
    var homeGoals: Int? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var awayGoals: Int? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * First-leg score, kept apart from homeGoals/awayGoals so that both legs of a tie can be
     * stored at once; null when there was no first leg or it is not recorded.
     */
    var firstLegHome: Int? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var firstLegAway: Int? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * Unlike the nullable fields, these two flags are always written by encode(to:) and must be
     * present when decoding, even though the constructor defaults them to false.
     */
    var extraTime: Boolean = false
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var penalties: Boolean = false
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * Stored exactly as given; nothing in this class compares it with homeClubID or awayClubID or
     * derives it from the goals.
     */
    var winnerID: String? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * Play times are kept as plain strings and are never parsed here, so their format is whatever
     * the producer of the data chose.
     */
    var firstLegPlayedAt: String? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var secondLegPlayedAt: String? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * Attendance is split into standing and seating counts; the class never sums them, so a total
     * has to be computed by the caller, for example 8000 standing plus 12000 seating gives 20000.
     */
    var attendanceStanding: Int? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var attendanceSeating: Int? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * First-leg attendance, using the same standing/seating split as the unprefixed pair.
     */
    var firstLegAttendanceStanding: Int? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var firstLegAttendanceSeating: Int? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * Statistics are kept as raw JSON text and are not parsed or validated here; when encoded,
     * each is written as an ordinary string value, so its contents appear as an escaped string
     * inside the outer payload.
     */
    var goalScorersJSON: String? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var yellowCardsJSON: String? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var redCardsJSON: String? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var injuryJSON: String? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * Penalty shots have no firstLeg counterpart among the fields, so only one set of shoot-out
     * data can be stored per fixture.
     */
    var penaltyShotsJSON: String? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * First-leg statistics mirror the unprefixed statistics fields, apart from penalty shots.
     */
    var firstLegGoalScorersJSON: String? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var firstLegYellowCardsJSON: String? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var firstLegRedCardsJSON: String? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var firstLegInjuryJSON: String? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * Part of the MutableStruct contract; it starts as null on every new instance, including
     * copies made by scopy(), because no constructor assigns it.
     */
    override var supdate: ((Any) -> Unit)? = null
    /**
     * Also part of the MutableStruct contract; it starts at 0 on every instance and has no custom
     * setter, unlike the data fields.
     */
    override var smutatingcount = 0

    /**
     * Only id, round and the two club IDs are mandatory; every other argument has a default, so a
     * new unplayed pairing needs just those four. Assignments to the var properties here go
     * through their custom setters.
     */
    constructor(id: String, round: Int, homeClubID: String, awayClubID: String, homeGoals: Int? = null, awayGoals: Int? = null, firstLegHome: Int? = null, firstLegAway: Int? = null, extraTime: Boolean = false, penalties: Boolean = false, winnerID: String? = null, firstLegPlayedAt: String? = null, secondLegPlayedAt: String? = null, attendanceStanding: Int? = null, attendanceSeating: Int? = null, firstLegAttendanceStanding: Int? = null, firstLegAttendanceSeating: Int? = null, goalScorersJSON: String? = null, yellowCardsJSON: String? = null, redCardsJSON: String? = null, injuryJSON: String? = null, penaltyShotsJSON: String? = null, firstLegGoalScorersJSON: String? = null, firstLegYellowCardsJSON: String? = null, firstLegRedCardsJSON: String? = null, firstLegInjuryJSON: String? = null) {
        this.id = id
        this.round = round
        this.homeClubID = homeClubID
        this.awayClubID = awayClubID
        this.homeGoals = homeGoals
        this.awayGoals = awayGoals
        this.firstLegHome = firstLegHome
        this.firstLegAway = firstLegAway
        this.extraTime = extraTime
        this.penalties = penalties
        this.winnerID = winnerID
        this.firstLegPlayedAt = firstLegPlayedAt
        this.secondLegPlayedAt = secondLegPlayedAt
        this.attendanceStanding = attendanceStanding
        this.attendanceSeating = attendanceSeating
        this.firstLegAttendanceStanding = firstLegAttendanceStanding
        this.firstLegAttendanceSeating = firstLegAttendanceSeating
        this.goalScorersJSON = goalScorersJSON
        this.yellowCardsJSON = yellowCardsJSON
        this.redCardsJSON = redCardsJSON
        this.injuryJSON = injuryJSON
        this.penaltyShotsJSON = penaltyShotsJSON
        this.firstLegGoalScorersJSON = firstLegGoalScorersJSON
        this.firstLegYellowCardsJSON = firstLegYellowCardsJSON
        this.firstLegRedCardsJSON = firstLegRedCardsJSON
        this.firstLegInjuryJSON = firstLegInjuryJSON
    }
    /**
     * Each case's rawValue is spelled exactly like its property, so the serialized key names match
     * the Kotlin field names; renaming a property without changing its rawValue keeps the old key
     * name in payloads.
     */
    private enum class CodingKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CodingKey, RawRepresentable<String> {
        id("id"),
        round("round"),
        homeClubID("homeClubID"),
        awayClubID("awayClubID"),
        homeGoals("homeGoals"),
        awayGoals("awayGoals"),
        firstLegHome("firstLegHome"),
        firstLegAway("firstLegAway"),
        extraTime("extraTime"),
        penalties("penalties"),
        winnerID("winnerID"),
        firstLegPlayedAt("firstLegPlayedAt"),
        secondLegPlayedAt("secondLegPlayedAt"),
        attendanceStanding("attendanceStanding"),
        attendanceSeating("attendanceSeating"),
        firstLegAttendanceStanding("firstLegAttendanceStanding"),
        firstLegAttendanceSeating("firstLegAttendanceSeating"),
        goalScorersJSON("goalScorersJSON"),
        yellowCardsJSON("yellowCardsJSON"),
        redCardsJSON("redCardsJSON"),
        injuryJSON("injuryJSON"),
        penaltyShotsJSON("penaltyShotsJSON"),
        firstLegGoalScorersJSON("firstLegGoalScorersJSON"),
        firstLegYellowCardsJSON("firstLegYellowCardsJSON"),
        firstLegRedCardsJSON("firstLegRedCardsJSON"),
        firstLegInjuryJSON("firstLegInjuryJSON");

        companion object {
            /**
             * Maps a key string to its case and returns null for any string that is not listed,
             * for example "homeGoals" gives CodingKeys.homeGoals and "score" gives null.
             */
            fun init(rawValue: String): CodingKeys? {
                return when (rawValue) {
                    "id" -> CodingKeys.id
                    "round" -> CodingKeys.round
                    "homeClubID" -> CodingKeys.homeClubID
                    "awayClubID" -> CodingKeys.awayClubID
                    "homeGoals" -> CodingKeys.homeGoals
                    "awayGoals" -> CodingKeys.awayGoals
                    "firstLegHome" -> CodingKeys.firstLegHome
                    "firstLegAway" -> CodingKeys.firstLegAway
                    "extraTime" -> CodingKeys.extraTime
                    "penalties" -> CodingKeys.penalties
                    "winnerID" -> CodingKeys.winnerID
                    "firstLegPlayedAt" -> CodingKeys.firstLegPlayedAt
                    "secondLegPlayedAt" -> CodingKeys.secondLegPlayedAt
                    "attendanceStanding" -> CodingKeys.attendanceStanding
                    "attendanceSeating" -> CodingKeys.attendanceSeating
                    "firstLegAttendanceStanding" -> CodingKeys.firstLegAttendanceStanding
                    "firstLegAttendanceSeating" -> CodingKeys.firstLegAttendanceSeating
                    "goalScorersJSON" -> CodingKeys.goalScorersJSON
                    "yellowCardsJSON" -> CodingKeys.yellowCardsJSON
                    "redCardsJSON" -> CodingKeys.redCardsJSON
                    "injuryJSON" -> CodingKeys.injuryJSON
                    "penaltyShotsJSON" -> CodingKeys.penaltyShotsJSON
                    "firstLegGoalScorersJSON" -> CodingKeys.firstLegGoalScorersJSON
                    "firstLegYellowCardsJSON" -> CodingKeys.firstLegYellowCardsJSON
                    "firstLegRedCardsJSON" -> CodingKeys.firstLegRedCardsJSON
                    "firstLegInjuryJSON" -> CodingKeys.firstLegInjuryJSON
                    else -> null
                }
            }
        }
    }

    @Suppress("NAME_SHADOWING")
    constructor(from: Decoder) {
        // All fields are read from one keyed container, the same layout that encode(to:) writes.
        val container = from.container(keyedBy = CodingKeys::class)
        // The six keys read with decode (id, round, both club IDs, extraTime, penalties) must be
        // present in the input; all other keys may be missing.
        this.id = container.decode(String::class, forKey = CodingKeys.id)
        this.round = container.decode(Int::class, forKey = CodingKeys.round)
        this.homeClubID = container.decode(String::class, forKey = CodingKeys.homeClubID)
        this.awayClubID = container.decode(String::class, forKey = CodingKeys.awayClubID)
        // decodeIfPresent leaves the field null when the key is absent, so a payload such as
        // {"id":"f1","round":2,"homeClubID":"a","awayClubID":"b","extraTime":false,"penalties":false}
        // decodes to an unplayed fixture with every score, attendance and statistics field null.
        this.homeGoals = container.decodeIfPresent(Int::class, forKey = CodingKeys.homeGoals)
        this.awayGoals = container.decodeIfPresent(Int::class, forKey = CodingKeys.awayGoals)
        this.firstLegHome = container.decodeIfPresent(Int::class, forKey = CodingKeys.firstLegHome)
        this.firstLegAway = container.decodeIfPresent(Int::class, forKey = CodingKeys.firstLegAway)
        // These flags are read with decode rather than decodeIfPresent, so the constructor's false
        // default does not apply to decoded data.
        this.extraTime = container.decode(Boolean::class, forKey = CodingKeys.extraTime)
        this.penalties = container.decode(Boolean::class, forKey = CodingKeys.penalties)
        this.winnerID = container.decodeIfPresent(String::class, forKey = CodingKeys.winnerID)
        this.firstLegPlayedAt = container.decodeIfPresent(String::class, forKey = CodingKeys.firstLegPlayedAt)
        this.secondLegPlayedAt = container.decodeIfPresent(String::class, forKey = CodingKeys.secondLegPlayedAt)
        this.attendanceStanding = container.decodeIfPresent(Int::class, forKey = CodingKeys.attendanceStanding)
        this.attendanceSeating = container.decodeIfPresent(Int::class, forKey = CodingKeys.attendanceSeating)
        this.firstLegAttendanceStanding = container.decodeIfPresent(Int::class, forKey = CodingKeys.firstLegAttendanceStanding)
        this.firstLegAttendanceSeating = container.decodeIfPresent(Int::class, forKey = CodingKeys.firstLegAttendanceSeating)
        this.goalScorersJSON = container.decodeIfPresent(String::class, forKey = CodingKeys.goalScorersJSON)
        this.yellowCardsJSON = container.decodeIfPresent(String::class, forKey = CodingKeys.yellowCardsJSON)
        this.redCardsJSON = container.decodeIfPresent(String::class, forKey = CodingKeys.redCardsJSON)
        this.injuryJSON = container.decodeIfPresent(String::class, forKey = CodingKeys.injuryJSON)
        this.penaltyShotsJSON = container.decodeIfPresent(String::class, forKey = CodingKeys.penaltyShotsJSON)
        this.firstLegGoalScorersJSON = container.decodeIfPresent(String::class, forKey = CodingKeys.firstLegGoalScorersJSON)
        this.firstLegYellowCardsJSON = container.decodeIfPresent(String::class, forKey = CodingKeys.firstLegYellowCardsJSON)
        this.firstLegRedCardsJSON = container.decodeIfPresent(String::class, forKey = CodingKeys.firstLegRedCardsJSON)
        this.firstLegInjuryJSON = container.decodeIfPresent(String::class, forKey = CodingKeys.firstLegInjuryJSON)
    }

    /**
     * Writes the same keys that constructor(from:) reads, so encoding and then decoding an
     * instance gives back equal field values.
     */
    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(id, forKey = CodingKeys.id)
        container.encode(round, forKey = CodingKeys.round)
        container.encode(homeClubID, forKey = CodingKeys.homeClubID)
        container.encode(awayClubID, forKey = CodingKeys.awayClubID)
        // encodeIfPresent omits the key when the value is null; decoding treats that missing key
        // as null again, so unset results survive a round trip.
        container.encodeIfPresent(homeGoals, forKey = CodingKeys.homeGoals)
        container.encodeIfPresent(awayGoals, forKey = CodingKeys.awayGoals)
        container.encodeIfPresent(firstLegHome, forKey = CodingKeys.firstLegHome)
        container.encodeIfPresent(firstLegAway, forKey = CodingKeys.firstLegAway)
        // Both flags are written even when false, which keeps the output readable by
        // constructor(from:), since it requires these keys.
        container.encode(extraTime, forKey = CodingKeys.extraTime)
        container.encode(penalties, forKey = CodingKeys.penalties)
        container.encodeIfPresent(winnerID, forKey = CodingKeys.winnerID)
        container.encodeIfPresent(firstLegPlayedAt, forKey = CodingKeys.firstLegPlayedAt)
        container.encodeIfPresent(secondLegPlayedAt, forKey = CodingKeys.secondLegPlayedAt)
        container.encodeIfPresent(attendanceStanding, forKey = CodingKeys.attendanceStanding)
        container.encodeIfPresent(attendanceSeating, forKey = CodingKeys.attendanceSeating)
        container.encodeIfPresent(firstLegAttendanceStanding, forKey = CodingKeys.firstLegAttendanceStanding)
        container.encodeIfPresent(firstLegAttendanceSeating, forKey = CodingKeys.firstLegAttendanceSeating)
        container.encodeIfPresent(goalScorersJSON, forKey = CodingKeys.goalScorersJSON)
        container.encodeIfPresent(yellowCardsJSON, forKey = CodingKeys.yellowCardsJSON)
        container.encodeIfPresent(redCardsJSON, forKey = CodingKeys.redCardsJSON)
        container.encodeIfPresent(injuryJSON, forKey = CodingKeys.injuryJSON)
        container.encodeIfPresent(penaltyShotsJSON, forKey = CodingKeys.penaltyShotsJSON)
        container.encodeIfPresent(firstLegGoalScorersJSON, forKey = CodingKeys.firstLegGoalScorersJSON)
        container.encodeIfPresent(firstLegYellowCardsJSON, forKey = CodingKeys.firstLegYellowCardsJSON)
        container.encodeIfPresent(firstLegRedCardsJSON, forKey = CodingKeys.firstLegRedCardsJSON)
        container.encodeIfPresent(firstLegInjuryJSON, forKey = CodingKeys.firstLegInjuryJSON)
    }

    /**
     * Returns a new instance built field by field by the private copy constructor; its supdate and
     * smutatingcount start fresh instead of being copied.
     */
    override fun scopy(): MutableStruct = CupFixtureDTO(this as MutableStruct)

    /**
     * Takes the MutableStruct type so that scopy() can call it; the argument is cast to
     * CupFixtureDTO, which only succeeds for an instance of this class.
     */
    @Suppress("NAME_SHADOWING")
    private constructor(copy: MutableStruct) {
        // After this cast, the other lines read copy as CupFixtureDTO without casting again; every
        // stored field is then assigned from the source.
        this@CupFixtureDTO.id = (copy as CupFixtureDTO).id
        this@CupFixtureDTO.round = copy.round
        this@CupFixtureDTO.homeClubID = copy.homeClubID
        this@CupFixtureDTO.awayClubID = copy.awayClubID
        this@CupFixtureDTO.homeGoals = copy.homeGoals
        this@CupFixtureDTO.awayGoals = copy.awayGoals
        this@CupFixtureDTO.firstLegHome = copy.firstLegHome
        this@CupFixtureDTO.firstLegAway = copy.firstLegAway
        this@CupFixtureDTO.extraTime = copy.extraTime
        this@CupFixtureDTO.penalties = copy.penalties
        this@CupFixtureDTO.winnerID = copy.winnerID
        this@CupFixtureDTO.firstLegPlayedAt = copy.firstLegPlayedAt
        this@CupFixtureDTO.secondLegPlayedAt = copy.secondLegPlayedAt
        this@CupFixtureDTO.attendanceStanding = copy.attendanceStanding
        this@CupFixtureDTO.attendanceSeating = copy.attendanceSeating
        this@CupFixtureDTO.firstLegAttendanceStanding = copy.firstLegAttendanceStanding
        this@CupFixtureDTO.firstLegAttendanceSeating = copy.firstLegAttendanceSeating
        this@CupFixtureDTO.goalScorersJSON = copy.goalScorersJSON
        this@CupFixtureDTO.yellowCardsJSON = copy.yellowCardsJSON
        this@CupFixtureDTO.redCardsJSON = copy.redCardsJSON
        this@CupFixtureDTO.injuryJSON = copy.injuryJSON
        this@CupFixtureDTO.penaltyShotsJSON = copy.penaltyShotsJSON
        this@CupFixtureDTO.firstLegGoalScorersJSON = copy.firstLegGoalScorersJSON
        this@CupFixtureDTO.firstLegYellowCardsJSON = copy.firstLegYellowCardsJSON
        this@CupFixtureDTO.firstLegRedCardsJSON = copy.firstLegRedCardsJSON
        this@CupFixtureDTO.firstLegInjuryJSON = copy.firstLegInjuryJSON
    }

    /**
     * Companion that implements DecodableCompanion, giving a way to decode an instance through the
     * type itself rather than by calling the constructor directly.
     */
    companion object: DecodableCompanion<CupFixtureDTO> {
        /**
         * Forwards to constructor(from:), so it follows the same rules for required and optional
         * keys.
         */
        override fun init(from: Decoder): CupFixtureDTO = CupFixtureDTO(from = from)

        /**
         * Lets code inside the companion build a key from a string with CodingKeys("round"); an
         * unknown string gives null, as in CodingKeys.init.
         */
        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
    }
}
