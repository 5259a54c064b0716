/*
 * Models one relegation tie as a mutable value: two club IDs, the games played between them as
 * GameResult entries, the goal aggregate for each side and an optional outcome flag. Each stored
 * property sends assignment through willmutate and didmutate, and scopy builds a field-by-field
 * copy, which is how both types meet the MutableStruct contract. Both types serialize through
 * explicit CodingKeys, and the decoder reads the same keys that encode writes. The games are
 * stored as a nested list of GameResult objects.
 */
package kicker.game.core

import skip.foundation.UUID
import skip.lib.Array
import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.Identifiable
import skip.lib.MutableStruct
import skip.lib.RawRepresentable
import skip.lib.arrayOf
import skip.lib.sref

/**
 * A relegation tie between an upper and a lower club, with its games and aggregate score.
 */
class RelegationPair : Codable, Identifiable<UUID>, MutableStruct {
    /**
     * Defaults to a fresh random UUID, but both the constructor and the decoder overwrite it, so a
     * decoded pair keeps its saved identity.
     */
    override var id: UUID = UUID()
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var upperID: UUID
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var lowerID: UUID
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * Stored separately from games, and nothing in this type recomputes it when a GameResult is
     * added. Code that appends to games must update both aggregates itself.
     */
    public var aggregateUpper: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * The getter returns an sref'd array with a write-back closure that reassigns games, so
     * in-place changes such as an append reach this property through the setter and fire the
     * mutation hooks. The setter also passes the incoming array through sref before storing it.
     */
    var games: Array<GameResult> = arrayOf<GameResult>()
        get() = field.sref({ this.games = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    public var aggregateLower: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * Optional. When it is null, encode leaves the key out, and the decoder uses decodeIfPresent,
     * so a missing key reads back as null instead of failing.
     */
    public var upperStaysUp: Boolean?
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * MutableStruct bookkeeping used by the mutation hooks. CodingKeys has no entry for it, so it
     * is never encoded.
     */
    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0

    /**
     * With only the two club IDs given, this builds an empty tie: no games, aggregates 0 to 0,
     * upperStaysUp null and a new id. Pass id only to restore a known pair.
     */
    public constructor(id: UUID = UUID(), upperID: UUID, lowerID: UUID, games: Array<GameResult> = arrayOf<GameResult>(), aggregateUpper: Int = 0, aggregateLower: Int = 0, upperStaysUp: Boolean? = null) {
        this.id = id
        this.upperID = upperID
        this.lowerID = lowerID
        this.games = games
        this.aggregateUpper = aggregateUpper
        this.aggregateLower = aggregateLower
        this.upperStaysUp = upperStaysUp
    }

    /**
     * One game of the tie, recorded by home and away club ID instead of upper and lower side, so
     * either club can be at home.
     */
    class GameResult : Codable, MutableStruct {
        var homeID: UUID
            set(newValue) {
                willmutate()
                field = newValue
                didmutate()
            }
        public var homeGoals: Int
            set(newValue) {
                willmutate()
                field = newValue
                didmutate()
            }
        var awayID: UUID
            set(newValue) {
                willmutate()
                field = newValue
                didmutate()
            }
        public var awayGoals: Int
            set(newValue) {
                willmutate()
                field = newValue
                didmutate()
            }

        override var supdate: ((Any) -> Unit)? = null
        override var smutatingcount = 0

        public constructor(homeID: UUID, homeGoals: Int, awayID: UUID, awayGoals: Int) {
            this.homeID = homeID
            this.homeGoals = homeGoals
            this.awayID = awayID
            this.awayGoals = awayGoals
        }

        private enum class CodingKeys(override val rawValue: String) : CodingKey, RawRepresentable<String> {
            awayID("awayID"),
            homeID("homeID"),
            awayGoals("awayGoals"),
            homeGoals("homeGoals");

            companion object {
                /**
                 * Maps a raw key string back to its case and returns null for any string not
                 * listed. The strings match the case names exactly.
                 */
                fun init(rawValue: String): CodingKeys? = when (rawValue) {
                    "awayID" -> CodingKeys.awayID
                    "homeID" -> CodingKeys.homeID
                    "awayGoals" -> CodingKeys.awayGoals
                    "homeGoals" -> CodingKeys.homeGoals
                    else -> null
                }
            }
        }

        /**
         * All four fields use decode, not decodeIfPresent, so each key must be present in an
         * encoded game.
         */
        constructor(from: Decoder) {
            val container = from.container(keyedBy = CodingKeys::class)
            this.homeID = container.decode(UUID::class, forKey = CodingKeys.homeID)
            this.homeGoals = container.decode(Int::class, forKey = CodingKeys.homeGoals)
            this.awayID = container.decode(UUID::class, forKey = CodingKeys.awayID)
            this.awayGoals = container.decode(Int::class, forKey = CodingKeys.awayGoals)
        }

        override fun encode(to: Encoder) {
            var container = to.container(keyedBy = CodingKeys::class)
            container.encode(homeID, forKey = CodingKeys.homeID)
            container.encode(homeGoals, forKey = CodingKeys.homeGoals)
            container.encode(awayID, forKey = CodingKeys.awayID)
            container.encode(awayGoals, forKey = CodingKeys.awayGoals)
        }

        /**
         * Two results are equal only when both club IDs and both goal counts match. For example,
         * home A 2 away B 1 is not equal to home B 1 away A 2.
         */
        @Suppress("KotlinEqualsBetweenInconvertibleTypes")
        override fun equals(other: Any?): Boolean {
            if (other !is GameResult) return false
            val lhs = this
            val rhs = other
            return (lhs.homeID == rhs.homeID && lhs.homeGoals == rhs.homeGoals && lhs.awayID == rhs.awayID && lhs.awayGoals == rhs.awayGoals)
        }

        /**
         * Used only by scopy. The cast assumes the argument is a GameResult.
         */
        private constructor(copy: MutableStruct) {
            @Suppress("NAME_SHADOWING") val copy = copy as GameResult
            this.homeID = copy.homeID
            this.homeGoals = copy.homeGoals
            this.awayID = copy.awayID
            this.awayGoals = copy.awayGoals
        }

        override fun scopy(): MutableStruct = GameResult(copy = this)

        companion object : DecodableCompanion<GameResult> {
            override fun init(from: Decoder): GameResult = GameResult(from = from)

            private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
        }
    }

    /**
     * One key per persisted property. The raw strings are the saved field names, so changing one
     * stops data saved under the old name from decoding.
     */
    private enum class CodingKeys(override val rawValue: String) : CodingKey, RawRepresentable<String> {
        upperID("upperID"),
        aggregateLower("aggregateLower"),
        id("id"),
        aggregateUpper("aggregateUpper"),
        games("games"),
        lowerID("lowerID"),
        upperStaysUp("upperStaysUp");

        companion object {
            fun init(rawValue: String): CodingKeys? = when (rawValue) {
                "upperID" -> CodingKeys.upperID
                "aggregateLower" -> CodingKeys.aggregateLower
                "id" -> CodingKeys.id
                "aggregateUpper" -> CodingKeys.aggregateUpper
                "games" -> CodingKeys.games
                "lowerID" -> CodingKeys.lowerID
                "upperStaysUp" -> CodingKeys.upperStaysUp
                else -> null
            }
        }
    }

    /**
     * The games key is read element by element from a nested unkeyed container until isAtEnd. This
     * keeps the games in their saved order, and an empty list gives no games.
     */
    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        this.id = container.decode(UUID::class, forKey = CodingKeys.id)
        this.upperID = container.decode(UUID::class, forKey = CodingKeys.upperID)
        this.lowerID = container.decode(UUID::class, forKey = CodingKeys.lowerID)

        var gamesContainer = container.nestedUnkeyedContainer(forKey = CodingKeys.games)
        val gamesList = ArrayList<RelegationPair.GameResult>()
        while (!gamesContainer.isAtEnd) {
            gamesList.add(gamesContainer.decode(RelegationPair.GameResult::class))
        }
        this.games = Array(gamesList, true)
        this.aggregateUpper = container.decode(Int::class, forKey = CodingKeys.aggregateUpper)
        this.aggregateLower = container.decode(Int::class, forKey = CodingKeys.aggregateLower)
        this.upperStaysUp = container.decodeIfPresent(Boolean::class, forKey = CodingKeys.upperStaysUp)
    }

    override fun encode(to: Encoder) {
        var container = to.container(keyedBy = CodingKeys::class)
        container.encode(id, forKey = CodingKeys.id)
        container.encode(upperID, forKey = CodingKeys.upperID)
        container.encode(lowerID, forKey = CodingKeys.lowerID)
        // Written as one array, which the decoder reads back as the nested unkeyed list of
        // GameResult objects.
        container.encode(games, forKey = CodingKeys.games)
        container.encode(aggregateUpper, forKey = CodingKeys.aggregateUpper)
        container.encode(aggregateLower, forKey = CodingKeys.aggregateLower)
        container.encodeIfPresent(upperStaysUp, forKey = CodingKeys.upperStaysUp)
    }

    /**
     * Backs scopy. It copies each field through the setters, so games goes through the sref setter
     * instead of being stored raw.
     */
    private constructor(copy: MutableStruct) {
        @Suppress("NAME_SHADOWING") val copy = copy as RelegationPair
        this.id = copy.id
        this.upperID = copy.upperID
        this.lowerID = copy.lowerID
        this.games = copy.games
        this.aggregateUpper = copy.aggregateUpper
        this.aggregateLower = copy.aggregateLower
        this.upperStaysUp = copy.upperStaysUp
    }

    override fun scopy(): MutableStruct = RelegationPair(copy = this)

    companion object : DecodableCompanion<RelegationPair> {
        // Lets generic decoding build a RelegationPair from its companion by handing the Decoder
        // to the decoding constructor.
        override fun init(from: Decoder): RelegationPair = RelegationPair(from = from)

        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
    }
}
