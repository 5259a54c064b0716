/*
 * Adapts a keyed decoding container into a two-argument function object. Callers pass the
 * container and a key as untyped values, and the instance's kind picks which type is decoded for
 * that key. The companion holds one shared instance per kind, so callers reuse those rather than
 * constructing new ones. Both arguments are cast without checks, so a container of another type or
 * a key that is not a CodingKey fails with a cast exception before any decoding happens.
 */
package kicker.online.core

import skip.lib.CodingKey
import skip.lib.KeyedDecodingContainer

// Typed keyed-container readers, indexed by kind:
//   0 UShort  1 UInt  2 ULong  3 String  4 Boolean  5 String  6 Byte  7 Short  8 Int  9 Long
//   10 Boolean  11 Float  12 Double  13 UByte; 14..25 repeat these without the Boolean readers.
class ContainerDecoder(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Each instance holds no state apart from kind, so one shared instance per kind can be handed
     * to any caller. Kinds 14 to 25 decode the same types as the matching names without the Alt
     * suffix.
     */
    companion object {
        @JvmField val decodeUShort = ContainerDecoder(0)
        @JvmField val decodeUInt = ContainerDecoder(1)
        @JvmField val decodeULong = ContainerDecoder(2)
        @JvmField val decodeString = ContainerDecoder(3)
        @JvmField val decodeBoolean = ContainerDecoder(4)
        @JvmField val decodeStringNullable = ContainerDecoder(5)
        @JvmField val decodeByte = ContainerDecoder(6)
        @JvmField val decodeShort = ContainerDecoder(7)
        @JvmField val decodeInt = ContainerDecoder(8)
        @JvmField val decodeLong = ContainerDecoder(9)
        @JvmField val decodeBooleanAlt = ContainerDecoder(10)
        @JvmField val decodeFloat = ContainerDecoder(11)
        @JvmField val decodeDouble = ContainerDecoder(12)
        @JvmField val decodeUByte = ContainerDecoder(13)

        @JvmField val decodeUShortAlt = ContainerDecoder(14)
        @JvmField val decodeUIntAlt = ContainerDecoder(15)
        @JvmField val decodeULongAlt = ContainerDecoder(16)
        @JvmField val decodeStringAlt = ContainerDecoder(17)
        @JvmField val decodeStringNullableAlt = ContainerDecoder(18)
        @JvmField val decodeByteAlt = ContainerDecoder(19)
        @JvmField val decodeShortAlt = ContainerDecoder(20)
        @JvmField val decodeIntAlt = ContainerDecoder(21)
        @JvmField val decodeLongAlt = ContainerDecoder(22)
        @JvmField val decodeFloatAlt = ContainerDecoder(23)
        @JvmField val decodeDoubleAlt = ContainerDecoder(24)
        @JvmField val decodeUByteAlt = ContainerDecoder(25)
    }

    /**
     * Returns the decoded value boxed as Any?. Any decoding error raised by the container
     * propagates unchanged, because nothing here catches it.
     */
    override fun invoke(c: Any?, k: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val container = c as KeyedDecodingContainer<CodingKey>
        val key = k as CodingKey
        // Every kind outside 0..24 falls to the else branch and decodes a UByte, including
        // negative kinds and kinds above 25. For example, kind 99 decodes a UByte rather than
        // failing here.
        return when (kind) {
            0 -> container.decode(UShort::class, key)
            1 -> container.decode(UInt::class, key)
            2 -> container.decode(ULong::class, key)
            3 -> container.decode<String>(String::class, key)
            4 -> container.decode(Boolean::class, key)
            5 -> container.decode(String::class, key)
            6 -> container.decode(Byte::class, key)
            7 -> container.decode(Short::class, key)
            8 -> container.decode(Int::class, key)
            9 -> container.decode(Long::class, key)
            // Kinds 4 and 10 make the same Boolean decode call.
            10 -> container.decode(Boolean::class, key)
            11 -> container.decode(Float::class, key)
            12 -> container.decode(Double::class, key)
            13 -> container.decode(UByte::class, key)

            14 -> container.decode(UShort::class, key)
            15 -> container.decode(UInt::class, key)
            16 -> container.decode(ULong::class, key)
            17 -> container.decode<String>(String::class, key)
            18 -> container.decode(String::class, key)
            19 -> container.decode(Byte::class, key)
            20 -> container.decode(Short::class, key)
            21 -> container.decode(Int::class, key)
            22 -> container.decode(Long::class, key)
            23 -> container.decode(Float::class, key)
            24 -> container.decode(Double::class, key)
            else -> container.decode(UByte::class, key)
        }
    }
}
