/*
 * Holds the outcome of one fixture between two teams identified by UUID on a given match day and
 * league index: the score, the goal and card events, and an optional injury. The four identity
 * fields are set once by a constructor. Every assignment to the score and event fields is wrapped
 * in willmutate and didmutate, and array reads and writes also pass through sref. The Decoder
 * constructor and encode work on the same ten keys from MatchResultCodingKeys, and injury is the
 * only key that may be absent. The companion's init(from:) lets generic decoding build an
 * instance.
 */
package match.engine

import skip.lib.RawRepresentable

import skip.foundation.UUID
import skip.lib.Array
import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.MutableStruct
import skip.lib.arrayOf
import skip.lib.sref

class EngineMatchResult: Codable, MutableStruct {

    /**
     * Each case's raw string is its own name, and the same strings are matched in init below, so a
     * rename has to change both places and will also change the stored key names.
     */
    enum class MatchResultCodingKeys(override val rawValue: String): CodingKey, RawRepresentable<String> {

        homeTeamID("homeTeamID"),
        awayTeamID("awayTeamID"),
        matchDay("matchDay"),
        leagueIndex("leagueIndex"),
        homeGoals("homeGoals"),
        awayGoals("awayGoals"),
        goalScorers("goalScorers"),
        yellowCards("yellowCards"),
        redCards("redCards"),
        injury("injury");

        companion object {
            /**
             * Matching is exact and case-sensitive: "homeGoals" maps to homeGoals, while
             * "HomeGoals" or any string outside the ten listed returns null.
             */
            fun init(rawValue: String): MatchResultCodingKeys? = when (rawValue) {
                "goalScorers" -> MatchResultCodingKeys.goalScorers
                "injury" -> MatchResultCodingKeys.injury
                "redCards" -> MatchResultCodingKeys.redCards
                "yellowCards" -> MatchResultCodingKeys.yellowCards
                "leagueIndex" -> MatchResultCodingKeys.leagueIndex
                "matchDay" -> MatchResultCodingKeys.matchDay
                "homeTeamID" -> MatchResultCodingKeys.homeTeamID
                "awayGoals" -> MatchResultCodingKeys.awayGoals
                "awayTeamID" -> MatchResultCodingKeys.awayTeamID
                "homeGoals" -> MatchResultCodingKeys.homeGoals
                else -> null
            }
        }
    }

    
    /**
     * Identity is fixed after construction, but equals still compares these fields together with
     * all the mutable ones.
     */
    val homeTeamID: UUID
    val awayTeamID: UUID
    val matchDay: Int
    val leagueIndex: Int

    /**
     * With the default of 0, a newly built result reads 0–0 until goals are assigned.
     */
    var homeGoals: Int = 0

        get() = field
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var awayGoals: Int = 0

        get() = field
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * sref is applied on both read and write, and the closure passed on read assigns back through
     * this setter, so changes made through it also go through willmutate and didmutate.
     */
    var goalScorers: Array<EngineGoalEvent> = arrayOf()

        get() = field.sref({ this.goalScorers = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    var yellowCards: Array<EngineCardEvent> = arrayOf()

        get() = field.sref({ this.yellowCards = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    var redCards: Array<EngineCardEvent> = arrayOf()

        get() = field.sref({ this.redCards = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * Null means no injury happened; it is the only field that encode may leave out.
     */
    var injury: EngineInjuryEvent? = null

        get() = field
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * Only the fixture identity is required; scores start at 0, the event arrays start empty and
     * injury starts as null.
     */
    constructor(homeTeamID: UUID, awayTeamID: UUID, matchDay: Int, leagueIndex: Int) {
        this.homeTeamID = homeTeamID
        this.awayTeamID = awayTeamID
        this.matchDay = matchDay
        this.leagueIndex = leagueIndex
    }

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0
    /**
     * Casting this to MutableStruct selects the private copy constructor rather than the public
     * ones.
     */
    override fun scopy(): MutableStruct = EngineMatchResult(this as MutableStruct)

    // Copies every stored value of another instance for value semantics
    private constructor(copy: MutableStruct) {
        // The cast fails for any other MutableStruct type; scopy only ever passes an
        // EngineMatchResult.
        @Suppress("NAME_SHADOWING", "UNCHECKED_CAST") val copy = copy as EngineMatchResult
        this.homeTeamID = copy.homeTeamID
        this.awayTeamID = copy.awayTeamID
        this.matchDay = copy.matchDay
        this.leagueIndex = copy.leagueIndex
        // Assignments go through the property setters, so the copy's arrays also pass through sref
        // and the mutation hooks.
        this.homeGoals = copy.homeGoals
        this.awayGoals = copy.awayGoals
        this.goalScorers = copy.goalScorers
        this.yellowCards = copy.yellowCards
        this.redCards = copy.redCards
        this.injury = copy.injury
    }

    override fun equals(other: Any?): Boolean {
        if (other !is EngineMatchResult) {
            return false
        }
        // Equality covers all ten fields, so two results for the same fixture and score still
        // differ if a single card or injury differs.
        return homeTeamID == other.homeTeamID && awayTeamID == other.awayTeamID && matchDay == other.matchDay && leagueIndex == other.leagueIndex && homeGoals == other.homeGoals && awayGoals == other.awayGoals && goalScorers == other.goalScorers && yellowCards == other.yellowCards && redCards == other.redCards && injury == other.injury
    }

    // MARK: Codable

    constructor(from: Decoder) {
        // Every key except injury is read with decode and so is required; injury uses
        // decodeIfPresent and stays null when its key is missing.
        val container = from.container(keyedBy = MatchResultCodingKeys::class)
        this.homeTeamID = container.decode(UUID::class, forKey = MatchResultCodingKeys.homeTeamID)
        this.awayTeamID = container.decode(UUID::class, forKey = MatchResultCodingKeys.awayTeamID)
        this.matchDay = container.decode(Int::class, forKey = MatchResultCodingKeys.matchDay)
        this.leagueIndex = container.decode(Int::class, forKey = MatchResultCodingKeys.leagueIndex)
        this.homeGoals = container.decode(Int::class, forKey = MatchResultCodingKeys.homeGoals)
        this.awayGoals = container.decode(Int::class, forKey = MatchResultCodingKeys.awayGoals)
        this.goalScorers = container.decode(Array::class, elementType = EngineGoalEvent::class, forKey = MatchResultCodingKeys.goalScorers)
        this.yellowCards = container.decode(Array::class, elementType = EngineCardEvent::class, forKey = MatchResultCodingKeys.yellowCards)
        this.redCards = container.decode(Array::class, elementType = EngineCardEvent::class, forKey = MatchResultCodingKeys.redCards)
        this.injury = container.decodeIfPresent(EngineInjuryEvent::class, forKey = MatchResultCodingKeys.injury)
    }

    /**
     * Writes exactly the keys the decoder reads, and encodeIfPresent leaves out a null injury, so
     * decoding that output gives null back.
     */
    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = MatchResultCodingKeys::class)
        container.encode(this.homeTeamID, forKey = MatchResultCodingKeys.homeTeamID)
        container.encode(this.awayTeamID, forKey = MatchResultCodingKeys.awayTeamID)
        container.encode(this.matchDay, forKey = MatchResultCodingKeys.matchDay)
        container.encode(this.leagueIndex, forKey = MatchResultCodingKeys.leagueIndex)
        container.encode(this.homeGoals, forKey = MatchResultCodingKeys.homeGoals)
        container.encode(this.awayGoals, forKey = MatchResultCodingKeys.awayGoals)
        container.encode(this.goalScorers, forKey = MatchResultCodingKeys.goalScorers)
        container.encode(this.yellowCards, forKey = MatchResultCodingKeys.yellowCards)
        container.encode(this.redCards, forKey = MatchResultCodingKeys.redCards)
        container.encodeIfPresent(this.injury, forKey = MatchResultCodingKeys.injury)
    }

    companion object: DecodableCompanion<EngineMatchResult> {
        /**
         * Lets generic decoding code create an instance through the companion without naming the
         * constructor.
         */
        override fun init(from: Decoder): EngineMatchResult = EngineMatchResult(from = from)

        private fun CodingKeys(rawValue: String): MatchResultCodingKeys? = MatchResultCodingKeys.init(rawValue = rawValue)
    }
}
