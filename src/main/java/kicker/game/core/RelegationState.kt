/*
 * Holds the list of relegation ties as one mutable value and serializes it under a single pairs
 * key. The decoder reads that key as a nested list and decodes each element as a RelegationPair in
 * saved order. Encode writes the array back under the same key. The mutation hooks and scopy
 * follow the same MutableStruct pattern as RelegationPair.
 */
package kicker.game.core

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

class RelegationState : Codable, MutableStruct {
    /**
     * The getter returns an sref'd array whose write-back closure reassigns pairs, so changing the
     * returned array in place still runs the setter's mutation hooks.
     */
    var pairs: Array<RelegationPair> = arrayOf<RelegationPair>()
        get() = field.sref({ this.pairs = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0

    constructor(pairs: Array<RelegationPair> = arrayOf<RelegationPair>()) {
        this.pairs = pairs
    }

    private enum class CodingKeys(override val rawValue: String) : CodingKey, RawRepresentable<String> {
        pairs("pairs");

        companion object {
            fun init(rawValue: String): CodingKeys? = when (rawValue) {
                "pairs" -> CodingKeys.pairs
                else -> null
            }
        }
    }

    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)

        // Loops until isAtEnd, so an empty encoded list yields an empty pairs array and the order
        // of ties is kept.
        var pairsContainer = container.nestedUnkeyedContainer(forKey = CodingKeys.pairs)
        val pairsList = ArrayList<RelegationPair>()
        while (!pairsContainer.isAtEnd) {
            pairsList.add(pairsContainer.decode(RelegationPair::class))
        }
        this.pairs = Array(pairsList, true)
    }

    override fun encode(to: Encoder) {
        var container = to.container(keyedBy = CodingKeys::class)
        container.encode(pairs, forKey = CodingKeys.pairs)
    }

    /**
     * Used only by scopy. Assigning through the pairs setter runs sref on the copied array.
     */
    private constructor(copy: MutableStruct) {
        @Suppress("NAME_SHADOWING") val copy = copy as RelegationState
        this.pairs = copy.pairs
    }

    override fun scopy(): MutableStruct = RelegationState(copy = this)

    companion object : DecodableCompanion<RelegationState> {
        override fun init(from: Decoder): RelegationState = RelegationState(from = from)

        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
    }
}
