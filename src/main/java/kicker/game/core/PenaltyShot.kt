/*
 * Holds one shot of a shootout and follows the MutableStruct pattern. Each setter wraps its
 * assignment in the willmutate and didmutate hooks, and scopy makes an independent copy through
 * the private copy constructor. The shot round-trips through Codable under keys named after its
 * two fields. Equality and hashing both use those two fields, so shots with the same side and
 * outcome compare equal.
 */
package kicker.game.core

import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.Hasher
import skip.lib.MutableStruct
import skip.lib.RawRepresentable

/// One shot of a penalty shootout: which side shot and whether it scored.
class PenaltyShot : Codable, MutableStruct {
    var isHome: Boolean
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var scored: Boolean
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    constructor(isHome: Boolean, scored: Boolean) {
        this.isHome = isHome
        this.scored = scored
    }

    /**
     * Bookkeeping state for the MutableStruct hooks; the copy constructor does not carry it over
     * and encode does not write it.
     */
    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0
    override fun scopy(): MutableStruct = PenaltyShot(this as MutableStruct)

    private constructor(copy: MutableStruct) {
        val shot = copy as PenaltyShot
        this.isHome = shot.isHome
        this.scored = shot.scored
    }

    /**
     * Reads both fields as keys of one keyed container, matching exactly what encode writes.
     */
    constructor(from: Decoder) {
        val container = from.container(CodingKeys::class)
        this.isHome = container.decode(Boolean::class, CodingKeys.isHome)
        this.scored = container.decode(Boolean::class, CodingKeys.scored)
    }

    override fun encode(to: Encoder) {
        val container = to.container(CodingKeys::class)
        container.encode(isHome, CodingKeys.isHome)
        container.encode(scored, CodingKeys.scored)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is PenaltyShot) {
            return false
        }
        return isHome == other.isHome && scored == other.scored
    }

    /**
     * Starts from 1 and folds in isHome then scored, using the same fields as equals so equal
     * shots hash alike.
     */
    override fun hashCode(): Int {
        var result = 1
        result = Hasher.combine(result, isHome)
        result = Hasher.combine(result, scored)
        return result
    }

    private enum class CodingKeys(override val rawValue: String) : CodingKey, RawRepresentable<String> {
        isHome("isHome"),
        scored("scored");

        companion object {
            /**
             * Maps a raw key string back to its case; any other string gives null.
             */
            fun init(rawValue: String): CodingKeys? {
                return when (rawValue) {
                    "isHome" -> CodingKeys.isHome
                    "scored" -> CodingKeys.scored
                    else -> null
                }
            }
        }
    }

    companion object : DecodableCompanion<PenaltyShot> {
        override fun init(from: Decoder): PenaltyShot = PenaltyShot(from)

        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue)
    }
}
