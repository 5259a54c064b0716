/*
 * Supplies reusable decoding functions. Each one reads the value stored under a given coding key
 * in a keyed decoding container as one fixed type, chosen by an integer case index set at
 * construction. Because the class implements Function2, an instance can stand in for a
 * (KeyedDecodingContainer, CodingKey) -> T function. The companion object prebuilds one shared
 * instance for each index from 0 to 21. invoke passes the key straight through to decode with the
 * type the index selects, then casts the result to T without a check.
 */
package kicker.game.core

import skip.lib.CodingKey
import skip.lib.KeyedDecodingContainer

/** Decodes the value stored under a key; the case index selects the decoded type. */
class TributeBallCheckerData<T>(@JvmField val caseIndex: Int) : Function2<KeyedDecodingContainer<*>, CodingKey, T> {

    /**
     * Holds 22 prebuilt instances. Indices 13 to 21 decode the same types, in the same order, as
     * indices 0 to 8. For example, integerKeyDecoderAlt (13) behaves exactly like
     * integerKeyDecoder (0), and indices 0 and 5 both decode Int.
     */
    companion object {
        @JvmField val integerKeyDecoder = TributeBallCheckerData<Any>(0)
        @JvmField val booleanKeyDecoder = TributeBallCheckerData<Any>(1)
        @JvmField val stringKeyAsInt = TributeBallCheckerData<Any>(2)
        @JvmField val byteKeyDecoder = TributeBallCheckerData<Any>(3)
        @JvmField val shortKeyDecoder = TributeBallCheckerData<Any>(4)
        @JvmField val intKeyDecoder = TributeBallCheckerData<Any>(5)
        @JvmField val longKeyDecoder = TributeBallCheckerData<Any>(6)
        @JvmField val floatKeyDecoder = TributeBallCheckerData<Any>(7)
        @JvmField val doubleKeyDecoder = TributeBallCheckerData<Any>(8)
        @JvmField val unsignedByteKeyDecoder = TributeBallCheckerData<Any>(9)
        @JvmField val unsignedShortKeyDecoder = TributeBallCheckerData<Any>(10)
        @JvmField val unsignedIntKeyDecoder = TributeBallCheckerData<Any>(11)
        @JvmField val unsignedLongKeyDecoder = TributeBallCheckerData<Any>(12)
        @JvmField val integerKeyDecoderAlt = TributeBallCheckerData<Any>(13)
        @JvmField val booleanKeyDecoderAlt = TributeBallCheckerData<Any>(14)
        @JvmField val stringKeyDecoderAlt = TributeBallCheckerData<Any>(15)
        @JvmField val byteKeyDecoderAlt = TributeBallCheckerData<Any>(16)
        @JvmField val shortKeyDecoderAlt = TributeBallCheckerData<Any>(17)
        @JvmField val intKeyDecoderAlt = TributeBallCheckerData<Any>(18)
        @JvmField val longKeyDecoderAlt = TributeBallCheckerData<Any>(19)
        @JvmField val floatKeyDecoderAlt = TributeBallCheckerData<Any>(20)
        @JvmField val doubleKeyDecoderAlt = TributeBallCheckerData<Any>(21)
    }

    /**
     * The result is cast to the erased T without a check, so a wrong T surfaces only where the
     * caller uses the value.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(container: KeyedDecodingContainer<*>, key: CodingKey): T {
        return when (caseIndex) {
            0 -> container.decode<Int>(Int::class, key) as T
            1 -> container.decode(Boolean::class, key) as T
            2 -> container.decode(String::class, key) as T
            3 -> container.decode(Byte::class, key) as T
            4 -> container.decode(Short::class, key) as T
            5 -> container.decode(Int::class, key) as T
            6 -> container.decode(Long::class, key) as T
            7 -> container.decode(Float::class, key) as T
            8 -> container.decode(Double::class, key) as T
            9 -> container.decode(UByte::class, key) as T
            10 -> container.decode(UShort::class, key) as T
            11 -> container.decode(UInt::class, key) as T
            12 -> container.decode(ULong::class, key) as T
            13 -> container.decode<Int>(Int::class, key) as T
            14 -> container.decode(Boolean::class, key) as T
            15 -> container.decode(String::class, key) as T
            16 -> container.decode(Byte::class, key) as T
            17 -> container.decode(Short::class, key) as T
            18 -> container.decode(Int::class, key) as T
            19 -> container.decode(Long::class, key) as T
            // Index 21, and any index outside 0 to 20, lands here and decodes Double, the same
            // type as index 8.
            20 -> container.decode(Float::class, key) as T
            else -> container.decode(Double::class, key) as T
        }
    }
}
