/*
 * Holds one playoff pairing as a mutable value type built on the MutableStruct support: each
 * property setter wraps its write in willmutate and didmutate, and scopy produces an independent
 * copy through the private copy constructor. Game results are kept in the nested GameResult type,
 * and the games array is handed out as a value copy that writes changes back into the pair. Both
 * types encode and decode through keyed containers, with the pair storing its games as a nested
 * list.
 */
package kicker.game.core

import skip.foundation.UUID
import skip.lib.Array
import skip.lib.Codable
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.Identifiable
import skip.lib.MutableStruct
import skip.lib.arrayOf
import skip.lib.sref

/**
 * A playoff pairing of two teams with its game results, the wins of each team and the winner, if decided.
 */
class PlayoffPair: Codable, Identifiable<UUID>, MutableStruct {
    /**
     * Only the two team IDs are required; a new pair starts with a fresh id, no games, zero wins
     * on each side and no winner. team0Wins and team1Wins are stored as given, and nothing here
     * recalculates them from games.
     */
    constructor(id: UUID = UUID(), team0ID: UUID, team1ID: UUID, games: Array<GameResult> = arrayOf(), team0Wins: Int = 0, team1Wins: Int = 0, winnerID: UUID? = null) {
        this.id = id
        this.team0ID = team0ID
        this.team1ID = team1ID
        this.games = games
        this.team0Wins = team0Wins
        this.team1Wins = team1Wins
        this.winnerID = winnerID
    }

    /**
     * Called by scopy; the cast fails for anything that is not a PlayoffPair, and games is
     * assigned through its accessors, so it passes through sref rather than being reused as is.
     */
    private constructor(copy: MutableStruct) {
        val pair = copy as PlayoffPair
        this.id = pair.id
        this.team0ID = pair.team0ID
        this.team1ID = pair.team1ID
        this.games = pair.games
        this.team0Wins = pair.team0Wins
        this.team1Wins = pair.team1Wins
        this.winnerID = pair.winnerID
    }

    override fun scopy(): MutableStruct = PlayoffPair(this as MutableStruct)

    /**
     * Every stored property follows this pattern: willmutate before and didmutate after the write,
     * so a change made to a copy handed out by sref can be reported back to its owner.
     */
    override var id: UUID = UUID()
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    var team0ID: UUID
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    var team1ID: UUID
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    // Reads hand out a value copy that writes itself back to this pair when mutated.
    var games: Array<GameResult> = arrayOf()
        get() = field.sref({ this.games = it })
        set(newValue) {
            // The incoming array is copied before the mutation bracket opens, so the pair does not
            // share storage with the caller's array.
            val copied = newValue.sref()
            willmutate()
            field = copied
            didmutate()
        }

    var team0Wins: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    var team1Wins: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * Null while the pairing is undecided; it is the only optional field, so encode and decode
     * treat it as possibly absent.
     */
    var winnerID: UUID?
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    constructor(from: Decoder) {
        val container = from.container(keyedBy = PlayoffPairKey::class)
        this.id = container.decode(UUID::class, forKey = PlayoffPairKey.id)
        this.team0ID = container.decode(UUID::class, forKey = PlayoffPairKey.team0ID)
        this.team1ID = container.decode(UUID::class, forKey = PlayoffPairKey.team1ID)
        val gamesDecoder = container.nestedUnkeyedContainer(forKey = PlayoffPairKey.games)
        val gamesList = ArrayList<GameResult>()
        // Reads results one by one until the nested list is exhausted; an empty list leaves games
        // empty.
        while (!gamesDecoder.isAtEnd) {
            gamesList.add(gamesDecoder.decode(GameResult::class))
        }
        this.games = Array(gamesList, true)
        this.team0Wins = container.decode(Int::class, forKey = PlayoffPairKey.team0Wins)
        this.team1Wins = container.decode(Int::class, forKey = PlayoffPairKey.team1Wins)
        // A missing winnerID key decodes to null instead of failing, matching encode, which leaves
        // the key out when the winner is null; a pair encoded with winnerID null therefore reads
        // back with winnerID null.
        this.winnerID = container.decodeIfPresent(UUID::class, forKey = PlayoffPairKey.winnerID)
    }

    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = PlayoffPairKey::class)
        container.encode(id, forKey = PlayoffPairKey.id)
        container.encode(team0ID, forKey = PlayoffPairKey.team0ID)
        container.encode(team1ID, forKey = PlayoffPairKey.team1ID)
        // The games array is written as a single nested list, which is the form the decoding loop
        // reads back.
        container.encode(games, forKey = PlayoffPairKey.games)
        container.encode(team0Wins, forKey = PlayoffPairKey.team0Wins)
        container.encode(team1Wins, forKey = PlayoffPairKey.team1Wins)
        container.encodeIfPresent(winnerID, forKey = PlayoffPairKey.winnerID)
    }

    /** A single game result */
    class GameResult: Codable, MutableStruct {
        constructor(homeID: UUID, homeGoals: Int, awayID: UUID, awayGoals: Int) {
            this.homeID = homeID
            this.homeGoals = homeGoals
            this.awayID = awayID
            this.awayGoals = awayGoals
        }

        private constructor(copy: MutableStruct) {
            val result = copy as GameResult
            this.homeID = result.homeID
            this.homeGoals = result.homeGoals
            this.awayID = result.awayID
            this.awayGoals = result.awayGoals
        }

        override fun scopy(): MutableStruct = GameResult(this as MutableStruct)

        var homeID: UUID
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

        var awayID: UUID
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

        constructor(from: Decoder) {
            val container = from.container(keyedBy = GameResultKey::class)
            this.homeID = container.decode(UUID::class, forKey = GameResultKey.homeID)
            this.homeGoals = container.decode(Int::class, forKey = GameResultKey.homeGoals)
            this.awayID = container.decode(UUID::class, forKey = GameResultKey.awayID)
            this.awayGoals = container.decode(Int::class, forKey = GameResultKey.awayGoals)
        }

        override fun encode(to: Encoder) {
            val container = to.container(keyedBy = GameResultKey::class)
            container.encode(homeID, forKey = GameResultKey.homeID)
            container.encode(homeGoals, forKey = GameResultKey.homeGoals)
            container.encode(awayID, forKey = GameResultKey.awayID)
            container.encode(awayGoals, forKey = GameResultKey.awayGoals)
        }

        override fun equals(other: Any?): Boolean {
            if (other !is GameResult) return false
            // Equality covers all four fields, so two separate instances with the same teams and
            // goals compare equal.
            return this.homeID == other.homeID && this.homeGoals == other.homeGoals && this.awayID == other.awayID && this.awayGoals == other.awayGoals
        }

        /**
         * These two members hold the MutableStruct bookkeeping used by willmutate and didmutate;
         * the overrides below only delegate to the inherited behaviour.
         */
        override var supdate: ((Any) -> Unit)? = null
        override var smutatingcount: Int = 0

        override fun willmutate() {
            super.willmutate()
        }

        override fun didmutate() {
            super.didmutate()
        }

        companion object: DecodableCompanion<GameResult> {
            private fun CodingKeys(rawValue: String): GameResultKey? = GameResultKeyCompanion.init(rawValue)

            override fun init(from: Decoder): GameResult = GameResult(from)
        }
    }

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount: Int = 0

    override fun willmutate() {
        super.willmutate()
    }

    override fun didmutate() {
        super.didmutate()
    }

    companion object: DecodableCompanion<PlayoffPair> {
        private fun CodingKeys(rawValue: String): PlayoffPairKey? = PlayoffPairKeyCompanion.init(rawValue)

        override fun init(from: Decoder): PlayoffPair = PlayoffPair(from)
    }
}
