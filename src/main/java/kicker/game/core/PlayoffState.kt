/*
 * Holds a playoff's progress and round-trips it through a keyed Decoder and Encoder: the round
 * number, the current pairs, one nested array of pairs per entry in completedRounds, the top eight
 * IDs and an optional champion. Each property setter brackets its write with willmutate and
 * didmutate, and the three array getters hand their value through sref with a closure that writes
 * back to the property. scopy and the private copy constructor build a second instance by
 * assigning every property through those same setters.
 */
package kicker.game.core

import java.util.ArrayList

import skip.foundation.UUID
import skip.lib.Array
import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.MutableStruct
import skip.lib.RawRepresentable
import skip.lib.arrayOf
import skip.lib.sref

class PlayoffState : Codable, MutableStruct {
    /**
     * Starts at 1, matching the constructor default.
     */
    var round: Int = 1
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var pairs: Array<PlayoffPair> = arrayOf()
        get() = field.sref({ this.pairs = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * Two levels deep: each inner array is a separate list of pairs, and decoding rebuilds both
     * levels.
     */
    var completedRounds: Array<Array<PlayoffPair>> = arrayOf()
        get() = field.sref({ this.completedRounds = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    var top8IDs: Array<UUID> = arrayOf()
        get() = field.sref({ this.top8IDs = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * Null means no champion; encode then leaves the key out rather than writing a null.
     */
    var championID: UUID? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * These two belong to MutableStruct and are not among the encoded keys.
     */
    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0

    override fun scopy(): MutableStruct = PlayoffState(this as MutableStruct)

    /**
     * With all defaults this gives round 1, empty arrays and no champion.
     */
    constructor(round: Int = 1, pairs: Array<PlayoffPair> = arrayOf(), completedRounds: Array<Array<PlayoffPair>> = arrayOf(), top8IDs: Array<UUID> = arrayOf(), championID: UUID? = null) {
        this.round = round
        this.pairs = pairs
        this.completedRounds = completedRounds
        this.top8IDs = top8IDs
        this.championID = championID
    }

    constructor(from: Decoder) {
        // Only championID is read with decodeIfPresent, so it is the one key that may be absent
        // from the input.
        val container = from.container(keyedBy = CodingKeys::class)
        round = container.decode(Int::class, forKey = CodingKeys.round)
        run {
            var pairs_array = ArrayList<PlayoffPair>()
            var pairs_nestedContainer = container.nestedUnkeyedContainer(forKey = CodingKeys.pairs)
            // Reads elements until the container reports its end, so an empty list yields an empty
            // array.
            while (!pairs_nestedContainer.isAtEnd) {
                pairs_array.add(pairs_nestedContainer.decode(PlayoffPair::class))
            }
            this.pairs = Array(pairs_array, nocopy = true)
        }
        run {
            var completedRounds_array = ArrayList<Array<PlayoffPair>>()
            var completedRounds_nestedContainer = container.nestedUnkeyedContainer(forKey = CodingKeys.completedRounds)
            while (!completedRounds_nestedContainer.isAtEnd) {
                // Each outer element is its own unkeyed container, drained fully before the next
                // one; input [[a,b],[c]] gives two inner arrays of sizes 2 and 1.
                var completedRounds_array_nestedContainer = completedRounds_nestedContainer.nestedUnkeyedContainer()
                var completedRounds_array_array = ArrayList<PlayoffPair>()
                while (!completedRounds_array_nestedContainer.isAtEnd) {
                    completedRounds_array_array.add(completedRounds_array_nestedContainer.decode(PlayoffPair::class))
                }
                completedRounds_array.add(Array(completedRounds_array_array, nocopy = true))
            }
            this.completedRounds = Array(completedRounds_array, nocopy = true)
        }
        run {
            var top8IDs_array = ArrayList<UUID>()
            var top8IDs_nestedContainer = container.nestedUnkeyedContainer(forKey = CodingKeys.top8IDs)
            while (!top8IDs_nestedContainer.isAtEnd) {
                top8IDs_array.add(top8IDs_nestedContainer.decode(UUID::class))
            }
            this.top8IDs = Array(top8IDs_array, nocopy = true)
        }
        championID = container.decodeIfPresent(UUID::class, forKey = CodingKeys.championID)
    }

    /**
     * Writes the same five keys that the Decoder constructor reads, so the output decodes back
     * into an equal state.
     */
    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(round, forKey = CodingKeys.round)
        container.encode(pairs, forKey = CodingKeys.pairs)
        container.encode(completedRounds, forKey = CodingKeys.completedRounds)
        container.encode(top8IDs, forKey = CodingKeys.top8IDs)
        container.encodeIfPresent(championID, forKey = CodingKeys.championID)
    }

    /**
     * The cast throws if the argument is another MutableStruct type; scopy only ever passes this.
     */
    private constructor(copy: MutableStruct) {
        val copy = copy as PlayoffState
        round = copy.round
        pairs = copy.pairs
        completedRounds = copy.completedRounds
        top8IDs = copy.top8IDs
        championID = copy.championID
    }

    /**
     * Each raw value is spelled like its case, so the encoded key names match the property names.
     */
    enum class CodingKeys(override val rawValue: String) : CodingKey, RawRepresentable<String> {
        top8IDs("top8IDs"),
        pairs("pairs"),
        round("round"),
        completedRounds("completedRounds"),
        championID("championID");

        companion object {
            /**
             * Unknown key strings return null instead of a case.
             */
            fun init(rawValue: String): CodingKeys? {
                return when (rawValue) {
                    "top8IDs" -> CodingKeys.top8IDs
                    "pairs" -> CodingKeys.pairs
                    "round" -> CodingKeys.round
                    "completedRounds" -> CodingKeys.completedRounds
                    "championID" -> CodingKeys.championID
                    else -> null
                }
            }
        }
    }

    companion object: DecodableCompanion<PlayoffState> {
        /**
         * Lets callers decode through the type's companion; it simply delegates to the Decoder
         * constructor.
         */
        override fun init(from: Decoder): PlayoffState {
            return PlayoffState(from = from)
        }

        /**
         * Allows CodingKeys(rawValue) to be called like a constructor that can return null.
         */
        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
    }

}
