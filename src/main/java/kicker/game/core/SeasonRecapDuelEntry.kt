/*
 * Holds one participant of the manager duel as a copyable, comparable value that can be encoded
 * and decoded by key. Each setter wraps its write in willmutate() and didmutate(), the
 * MutableStruct hooks through which a holder sees the change. scopy() goes through the private
 * copy constructor, and encode and the decoding constructor share the four keys in CodingKeys.
 */
package kicker.game.core

import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.MutableStruct
import skip.lib.RawRepresentable

/**
 * Ein Manager-Duell-Teilnehmer für den Recap-View.
 */
class SeasonRecapDuelEntry: Codable, MutableStruct {
    /**
     * Every property follows this setter pattern. A new property needs the same setter and must
     * also be added to the copy constructor, encode, the decoding constructor, equals and
     * CodingKeys.
     */
    var managerName: String
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var teamName: String
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var score: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var isOwn: Boolean
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    constructor(managerName: String, teamName: String, score: Int, isOwn: Boolean) {
        this.managerName = managerName
        this.teamName = teamName
        this.score = score
        this.isOwn = isOwn
    }

    /**
     * Only scopy() calls this, passing this, so the cast holds. supdate and smutatingcount are not
     * copied, so a copy starts with no update hook and a zero count.
     */
    private constructor(copy: MutableStruct) {
        @Suppress("NAME_SHADOWING")
        val copy = copy as SeasonRecapDuelEntry
        this.managerName = copy.managerName
        this.teamName = copy.teamName
        this.score = copy.score
        this.isOwn = copy.isOwn
    }

    /**
     * Reads all four keys as non-optional values, so input that lacks any of them does not yield
     * an entry.
     */
    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        this.managerName = container.decode(String::class, forKey = CodingKeys.managerName)
        this.teamName = container.decode(String::class, forKey = CodingKeys.teamName)
        this.score = container.decode(Int::class, forKey = CodingKeys.score)
        this.isOwn = container.decode(Boolean::class, forKey = CodingKeys.isOwn)
    }

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0

    override fun scopy(): MutableStruct = SeasonRecapDuelEntry(this as MutableStruct)

    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(managerName, forKey = CodingKeys.managerName)
        container.encode(teamName, forKey = CodingKeys.teamName)
        container.encode(score, forKey = CodingKeys.score)
        container.encode(isOwn, forKey = CodingKeys.isOwn)
    }

    /**
     * Compares only the four data fields; supdate and smutatingcount do not affect equality.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is SeasonRecapDuelEntry) return false
        return managerName == other.managerName && teamName == other.teamName && score == other.score && isOwn == other.isOwn
    }

    /**
     * The rawValue strings are the key names in encoded data. Their declaration order differs from
     * the encode order, which does not matter for keyed containers.
     */
    private enum class CodingKeys(override val rawValue: String): CodingKey, RawRepresentable<String> {
        managerName("managerName"),
        teamName("teamName"),
        isOwn("isOwn"),
        score("score");

        companion object {
            /**
             * Returns null for any name other than the four keys.
             */
            fun init(rawValue: String): CodingKeys? = when (rawValue) {
                "managerName" -> managerName
                "teamName" -> teamName
                "isOwn" -> isOwn
                "score" -> score
                else -> null
            }
        }
    }

    companion object: DecodableCompanion<SeasonRecapDuelEntry> {
        override fun init(from: Decoder): SeasonRecapDuelEntry = SeasonRecapDuelEntry(from = from)

        /**
         * This function is named like the enum so that CodingKeys(rawValue = …) reads like a
         * constructor call; it delegates to init.
         */
        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
    }
}
