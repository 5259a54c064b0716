/*
 * Holds one manager's identity, club and career record as a value type built on Skip's
 * MutableStruct. Every property setter wraps the store in willmutate and didmutate, and scopy
 * makes a field-by-field copy that keeps the same id. Managers are encoded and decoded through
 * Codable under the keys in CodingKeys. The two season fields are optional on decode, so data
 * without them still loads. averageScore divides the accumulated season score by the season count.
 */
package kicker.game.core

import skip.foundation.UUID
import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.Identifiable
import skip.lib.MutableStruct
import skip.lib.RawRepresentable
import skip.lib.max

class Manager: Identifiable<UUID>, Codable, MutableStruct {
    override val id: UUID
    var name: String
        set(newValue) {
            // willmutate must run before the store and didmutate after it, and every setter in the
            // class follows this same order.
            willmutate()
            field = newValue
            didmutate()
        }
    var teamID: UUID
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var score: Double
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var championships: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var dfbTitles: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var uefaTitles: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var seasonScoreSum: Double
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var seasons: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    constructor(name: String, teamID: UUID) {
        // Each new manager gets a fresh random UUID; only the copy and decode paths reuse an
        // existing id.
        this.id = UUID()
        this.name = name
        this.teamID = teamID
        this.score = 0.0
        this.championships = 0
        this.dfbTitles = 0
        this.uefaTitles = 0
        this.seasonScoreSum = 0.0
        // seasons starts at 1, the same default decode uses when the key is absent, so
        // averageScore normally divides by at least 1.
        this.seasons = 1
    }

    // Copy constructor used by scopy()
    private constructor(copy: MutableStruct) {
        // The cast requires the source to be a Manager; any other MutableStruct throws
        // ClassCastException here.
        val source = copy as Manager
        this.id = source.id
        this.name = source.name
        this.teamID = source.teamID
        this.score = source.score
        this.championships = source.championships
        this.dfbTitles = source.dfbTitles
        this.uefaTitles = source.uefaTitles
        this.seasonScoreSum = source.seasonScoreSum
        this.seasons = source.seasons
    }

    /**
     * These two properties hold the mutation-tracking state that MutableStruct uses. They are not
     * coding keys and the copy constructor does not take them, so a copy starts with null and 0.
     */
    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0
    override fun scopy(): MutableStruct = Manager(this as MutableStruct)

    /**
     * The enum case for the name key is name_, while its raw value stays "name", so encoded data
     * uses "name".
     */
    internal enum class CodingKeys(override val rawValue: String): CodingKey, RawRepresentable<String> {
        id("id"),
        name_("name"),
        teamID("teamID"),
        score("score"),
        championships("championships"),
        dfbTitles("dfbTitles"),
        uefaTitles("uefaTitles"),
        seasonScoreSum("seasonScoreSum"),
        seasons("seasons");

        companion object {
            /**
             * An unknown key string returns null rather than failing.
             */
            fun init(rawValue: String): CodingKeys? = when (rawValue) {
                "id" -> CodingKeys.id
                "name" -> CodingKeys.name_
                "teamID" -> CodingKeys.teamID
                "score" -> CodingKeys.score
                "championships" -> CodingKeys.championships
                "dfbTitles" -> CodingKeys.dfbTitles
                "uefaTitles" -> CodingKeys.uefaTitles
                "seasonScoreSum" -> CodingKeys.seasonScoreSum
                "seasons" -> CodingKeys.seasons
                else -> null
            }
        }
    }

    constructor(from: Decoder) {
        // Every key except seasonScoreSum and seasons is required; decode fails if one is missing
        // or holds the wrong type.
        val container = from.container(keyedBy = CodingKeys::class)
        this.id = container.decode(UUID::class, forKey = CodingKeys.id)
        this.name = container.decode(String::class, forKey = CodingKeys.name_)
        this.teamID = container.decode(UUID::class, forKey = CodingKeys.teamID)
        this.score = container.decode(Double::class, forKey = CodingKeys.score)
        this.championships = container.decode(Int::class, forKey = CodingKeys.championships)
        this.dfbTitles = container.decode(Int::class, forKey = CodingKeys.dfbTitles)
        this.uefaTitles = container.decode(Int::class, forKey = CodingKeys.uefaTitles)
        // Missing season fields fall back to 0.0 and 1, the same values the new-manager
        // constructor sets.
        this.seasonScoreSum = container.decodeIfPresent(Double::class, forKey = CodingKeys.seasonScoreSum) ?: 0.0
        this.seasons = container.decodeIfPresent(Int::class, forKey = CodingKeys.seasons) ?: 1
    }

    /**
     * Always writes all nine keys, including the two that decoding treats as optional.
     */
    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(this.id, forKey = CodingKeys.id)
        container.encode(this.name, forKey = CodingKeys.name_)
        container.encode(this.teamID, forKey = CodingKeys.teamID)
        container.encode(this.score, forKey = CodingKeys.score)
        container.encode(this.championships, forKey = CodingKeys.championships)
        container.encode(this.dfbTitles, forKey = CodingKeys.dfbTitles)
        container.encode(this.uefaTitles, forKey = CodingKeys.uefaTitles)
        container.encode(this.seasonScoreSum, forKey = CodingKeys.seasonScoreSum)
        container.encode(this.seasons, forKey = CodingKeys.seasons)
    }

    val averageScore: Double
        get() {
            // max(1, seasons) stops a zero or negative count from dividing by zero or flipping the
            // sign. For example, 150 over 3 seasons gives 50.0, and 150 with seasons 0 also
            // divides by 1, giving 150.0.
            val seasonCount = max(1, seasons)
            return seasonScoreSum / seasonCount.toDouble()
        }

    companion object: DecodableCompanion<Manager> {
        /**
         * Lets generic decoding create a Manager through the Decoder constructor.
         */
        override fun init(from: Decoder): Manager = Manager(from = from)

        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
    }
}
