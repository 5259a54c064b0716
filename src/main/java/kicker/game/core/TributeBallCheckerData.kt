package kicker.game.core

import skip.lib.CodingKey
import skip.lib.KeyedDecodingContainer

/** Decodes the value stored under a key; the case index selects the decoded type. */
class TributeBallCheckerData<T>(@JvmField val caseIndex: Int) : Function2<KeyedDecodingContainer<*>, CodingKey, T> {

    /**
     * Shared, stateless instances that hold only their index. The decoded type is whatever
     * invoke's branch for that index gives. For example, stringKeyAsInt (2) decodes a String.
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
     * T is erased, so the value comes back unconverted. A wrong type surfaces only at the caller's
     * own cast.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: KeyedDecodingContainer<*>, p2: CodingKey): T {
        // Indices 13–21 repeat the types of 0–8 in the same order, and 0 and 5 both decode Int.
        // Any index outside 0–20 decodes a Double. The key is passed through unchanged, and decode
        // errors propagate.
        return when (caseIndex) {
            0 -> p1.decode<Int>(Int::class, p2) as T
            1 -> p1.decode(Boolean::class, p2) as T
            2 -> p1.decode(String::class, p2) as T
            3 -> p1.decode(Byte::class, p2) as T
            4 -> p1.decode(Short::class, p2) as T
            5 -> p1.decode(Int::class, p2) as T
            6 -> p1.decode(Long::class, p2) as T
            7 -> p1.decode(Float::class, p2) as T
            8 -> p1.decode(Double::class, p2) as T
            9 -> p1.decode(UByte::class, p2) as T
            10 -> p1.decode(UShort::class, p2) as T
            11 -> p1.decode(UInt::class, p2) as T
            12 -> p1.decode(ULong::class, p2) as T
            13 -> p1.decode<Int>(Int::class, p2) as T
            14 -> p1.decode(Boolean::class, p2) as T
            15 -> p1.decode(String::class, p2) as T
            16 -> p1.decode(Byte::class, p2) as T
            17 -> p1.decode(Short::class, p2) as T
            18 -> p1.decode(Int::class, p2) as T
            19 -> p1.decode(Long::class, p2) as T
            20 -> p1.decode(Float::class, p2) as T
            else -> p1.decode(Double::class, p2) as T
        }
    }
}
