/*
 * Holds a toto ticket's tips, stake and remaining count as a Codable value type built on
 * skip.lib's struct emulation. Every property setter wraps its write in willmutate and didmutate.
 * scopy builds a copy through the private copy constructor. The Decoder constructor and encode map
 * the three properties to keys with the same names.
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
import skip.lib.sref

class TotoTicket: MutableStruct, Codable {

    /**
     * Defaults to nine zeros. The getter hands sref a closure that assigns back to tips, so
     * changes made through the returned array run through this setter and its mutation hooks.
     */
    var tips: Array<Int> = Array(repeating = 0, count = 9)
        get() = field.sref({ this.tips = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }

    var stake: Int
        get() = field
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    var remaining: Int = 4
        get() = field
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    constructor(tips: Array<Int> = Array(repeating = 0, count = 9), stake: Int = 0, remaining: Int = 4) {
        this.tips = tips
        this.stake = stake
        this.remaining = remaining
    }

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0
    override fun willmutate() = super.willmutate()
    override fun didmutate() = super.didmutate()

    private constructor(copy: MutableStruct) {
        val copy = copy as TotoTicket
        this.tips = copy.tips
        this.stake = copy.stake
        this.remaining = copy.remaining
    }

    enum class CodingKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CodingKey, RawRepresentable<String> {
        tips("tips"),
        stake("stake"),
        remaining("remaining");

        companion object {
            /**
             * Maps a key string back to its case; any other string gives null.
             */
            fun init(rawValue: String): CodingKeys? {
                return when (rawValue) {
                    "tips" -> CodingKeys.tips
                    "stake" -> CodingKeys.stake
                    "remaining" -> CodingKeys.remaining
                    else -> null
                }
            }
        }
    }

    /**
     * All three keys are required because each is read with decode. Input missing tips, stake or
     * remaining therefore fails instead of falling back to the constructor defaults.
     */
    constructor(from: Decoder) {
        var container = from.container(keyedBy = CodingKeys::class)
        this.tips = container.decode(Array::class, elementType = Int::class, forKey = CodingKeys.tips)
        this.stake = container.decode(Int::class, forKey = CodingKeys.stake)
        this.remaining = container.decode(Int::class, forKey = CodingKeys.remaining)
    }

    override fun encode(to: Encoder) {
        var container = to.container(keyedBy = CodingKeys::class)
        container.encode(tips, forKey = CodingKeys.tips)
        container.encode(stake, forKey = CodingKeys.stake)
        container.encode(remaining, forKey = CodingKeys.remaining)
    }

    /**
     * Copies through the private constructor, which assigns each field through its setter. supdate
     * and smutatingcount are not copied, so the copy starts with null and 0.
     */
    override fun scopy(): MutableStruct = TotoTicket(this)

    companion object: DecodableCompanion<TotoTicket> {
        override fun init(from: Decoder): TotoTicket = TotoTicket(from = from)

        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
    }
}
