/*
 * Holds one decided cup or continental tie: the competition flag, the round, the total rounds, the
 * outcome and the opponent name. The derived isTitle is true only for a won tie whose round is at
 * or beyond totalRounds, so a won round 6 of 6 counts but a won round 5 of 6 does not. Every
 * setter is bracketed by the MutableStruct hooks willmutate and didmutate, and scopy produces a
 * new instance with the same five values. Encoding and decoding use five flat keys named after the
 * fields, and equality compares all five.
 */
package kicker.game.core

import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.MutableStruct
import skip.lib.RawRepresentable

/** One decided cup/continental tie for the season chronicle. */
class SeasonCupStep: Codable, MutableStruct {
    /**
     * Each stored field uses the same hook-bracketed setter. A new field needs that pattern and
     * must also be added to both constructors, encode, equals and CodingKeys.
     */
    var isEuropean: Boolean
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var round: Int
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
    var won: Boolean
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var opponentName: String
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    /** A won tie in (or past) the last round. */
    val isTitle: Boolean
        get() = this.won && this.round >= this.totalRounds

    constructor(isEuropean: Boolean, round: Int, totalRounds: Int, won: Boolean, opponentName: String) {
        this.isEuropean = isEuropean
        this.round = round
        this.totalRounds = totalRounds
        this.won = won
        this.opponentName = opponentName
    }

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0

    /**
     * Goes through the private copy constructor, which casts its argument back to SeasonCupStep.
     */
    override fun scopy(): MutableStruct = SeasonCupStep(this as MutableStruct)

    private constructor(copy: MutableStruct) {
        val step = copy as SeasonCupStep
        this.isEuropean = step.isEuropean
        this.round = step.round
        this.totalRounds = step.totalRounds
        this.won = step.won
        this.opponentName = step.opponentName
    }

    /**
     * All five keys are required; a missing or mistyped one makes its decode call fail.
     */
    constructor(from: Decoder) {
        val c = from.container(CodingKeys::class)
        this.isEuropean = c.decode(Boolean::class, forKey = CodingKeys.isEuropean)
        this.round = c.decode(Int::class, forKey = CodingKeys.round)
        this.totalRounds = c.decode(Int::class, forKey = CodingKeys.totalRounds)
        this.won = c.decode(Boolean::class, forKey = CodingKeys.won)
        this.opponentName = c.decode(String::class, forKey = CodingKeys.opponentName)
    }

    override fun encode(to: Encoder) {
        val c = to.container(CodingKeys::class)
        c.encode(isEuropean, forKey = CodingKeys.isEuropean)
        c.encode(round, forKey = CodingKeys.round)
        c.encode(totalRounds, forKey = CodingKeys.totalRounds)
        c.encode(won, forKey = CodingKeys.won)
        c.encode(opponentName, forKey = CodingKeys.opponentName)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is SeasonCupStep) return false
        return isEuropean == other.isEuropean && round == other.round && totalRounds == other.totalRounds
            && won == other.won && opponentName == other.opponentName
    }

    /**
     * Raw values equal the field names, so the encoded keys are isEuropean, round, totalRounds,
     * won and opponentName.
     */
    private enum class CodingKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CodingKey, RawRepresentable<String> {
        isEuropean("isEuropean"),
        round("round"),
        totalRounds("totalRounds"),
        won("won"),
        opponentName("opponentName");

        companion object {
            fun init(rawValue: String): CodingKeys? = when (rawValue) {
                "isEuropean" -> CodingKeys.isEuropean
                "totalRounds" -> CodingKeys.totalRounds
                "opponentName" -> CodingKeys.opponentName
                "won" -> CodingKeys.won
                "round" -> CodingKeys.round
                else -> null
            }
        }
    }

    companion object: DecodableCompanion<SeasonCupStep> {
        /**
         * Entry point used through DecodableCompanion; it forwards to the decoder constructor.
         */
        override fun init(from: Decoder): SeasonCupStep = SeasonCupStep(from = from)

        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
    }
}
