/*
 * Reads the next element of an unkeyed decoding container as a chosen primitive or String and
 * returns it either as text or narrowed to an Int, with a fixed index choosing both the read type
 * and the output. Indexes 0–9, 17 and 24–29 (and the else branch) return a String, and 10–16 and
 * 18–23 return an Int, so callers get Any? and must cast by index. The companion holds one shared
 * instance for each index from 0 to 29, and several of them behave alike: 0, 17 and 29 all read an
 * Int and return its text.
 */
package kicker.game.core

import skip.lib.UnkeyedDecodingContainer

/** Reads one value of the type chosen by [index] from an unkeyed decoding container and converts it to String or Int. */
class StringOrIntDecoder(val index: Int) : (Any?) -> Any? {
    /**
     * The argument must be the container: null or anything else makes the cast throw before any
     * element is read, and each call reads exactly one element.
     */
    override fun invoke(input: Any?): Any? {
        when (index) {
            0 -> {
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode(Int::class).toString()
            }
            1 -> {
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode(Long::class).toString()
            }
            2 -> {
                val decoder = input as UnkeyedDecodingContainer
                // The text comes from Kotlin's toString, so 1.5 becomes "1.5" and a whole 2.0
                // keeps its ".0".
                return decoder.decode(Float::class).toString()
            }
            3 -> {
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode(Double::class).toString()
            }
            4 -> {
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode(UByte::class).toString()
            }
            5 -> {
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode(UShort::class).toString()
            }
            6 -> {
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode(Short::class).toString()
            }
            7 -> {
                val decoder = input as UnkeyedDecodingContainer
                // Unsigned text never has a sign, so the UInt 4294967295 becomes "4294967295".
                return decoder.decode(UInt::class).toString()
            }
            8 -> {
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode(ULong::class).toString()
            }
            9 -> {
                val decoder = input as UnkeyedDecodingContainer
                // The String is passed through unchanged; the explicit type argument and the cast
                // do no conversion, just as at index 25.
                return decoder.decode<String>(String::class) as String
            }
            10 -> {
                val decoder = input as UnkeyedDecodingContainer
                // true maps to 1 and false maps to 0, whereas index 24 returns "true" or "false".
                return if (decoder.decode(Boolean::class) == true) 1 else 0
            }
            11 -> {
                val decoder = input as UnkeyedDecodingContainer
                // The text must be a plain decimal Int: "42" gives 42, while "4.2", "abc" or
                // "3000000000" make toInt throw NumberFormatException.
                return decoder.decode(String::class).toInt()
            }
            12 -> {
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode(Byte::class).toInt()
            }
            13 -> {
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode(Short::class).toInt()
            }
            14 -> {
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode(Int::class)
            }
            15 -> {
                val decoder = input as UnkeyedDecodingContainer
                // Narrowing a Long keeps only its low 32 bits, so 4294967297 becomes 1 and
                // 2147483648 becomes -2147483648.
                return decoder.decode(Long::class).toInt()
            }
            16 -> {
                val decoder = input as UnkeyedDecodingContainer
                // Float and Double conversion truncates toward zero and saturates: 3.9 gives 3,
                // -3.9 gives -3, NaN gives 0, and anything above Int.MAX_VALUE gives
                // Int.MAX_VALUE.
                return decoder.decode(Float::class).toInt()
            }
            17 -> {
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode(Int::class).toString()
            }
            18 -> {
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode(Double::class).toInt()
            }
            19 -> {
                val decoder = input as UnkeyedDecodingContainer
                // A UByte or UShort always fits, so 255 stays 255 and 65535 stays 65535.
                return decoder.decode(UByte::class).toInt()
            }
            20 -> {
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode(UShort::class).toInt()
            }
            21 -> {
                val decoder = input as UnkeyedDecodingContainer
                // UInt and ULong reinterpret bits instead of clamping: the UInt 4294967295 becomes
                // -1, and a ULong keeps only its low 32 bits.
                return decoder.decode(UInt::class).toInt()
            }
            22 -> {
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode(ULong::class).toInt()
            }
            23 -> {
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode<Int>(Int::class) as Int
            }
            24 -> {
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode(Boolean::class).toString()
            }
            25 -> {
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode(String::class)
            }
            26 -> {
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode(Byte::class).toString()
            }
            27 -> {
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode(Short::class).toString()
            }
            28 -> {
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode(Long::class).toString()
            }
            else -> {
                // The else branch takes 29 and also every index outside 0..29, negatives included.
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode(Int::class).toString()
            }
        }
    }

    /**
     * invoke looks only at the index, never at the name. The _COPY entries repeat other branches,
     * so STRING_FROM_SHORT_COPY (27) acts like index 6 and STRING_FROM_LONG_COPY (28) acts like
     * index 1.
     */
    companion object {
        val STRING_FROM_INT = StringOrIntDecoder(0)
        val STRING_FROM_LONG = StringOrIntDecoder(1)
        val STRING_FROM_FLOAT = StringOrIntDecoder(2)
        val STRING_FROM_DOUBLE = StringOrIntDecoder(3)
        val STRING_FROM_UBYTE = StringOrIntDecoder(4)
        val STRING_FROM_USHORT = StringOrIntDecoder(5)
        val STRING_FROM_SHORT = StringOrIntDecoder(6)
        val STRING_FROM_UINT = StringOrIntDecoder(7)
        val STRING_FROM_ULONG = StringOrIntDecoder(8)
        val STRING_FROM_OBJECT = StringOrIntDecoder(9)
        val INTEGER_FROM_BOOLEAN = StringOrIntDecoder(10)
        val INTEGER_FROM_STRING = StringOrIntDecoder(11)
        val INTEGER_FROM_BYTE = StringOrIntDecoder(12)
        val INTEGER_FROM_SHORT = StringOrIntDecoder(13)
        val INTEGER_FROM_INT = StringOrIntDecoder(14)
        val INTEGER_FROM_LONG = StringOrIntDecoder(15)
        val INTEGER_FROM_FLOAT = StringOrIntDecoder(16)
        val STRING_FROM_INT_COPY = StringOrIntDecoder(17)
        val INTEGER_FROM_DOUBLE = StringOrIntDecoder(18)
        val INTEGER_FROM_UBYTE = StringOrIntDecoder(19)
        val INTEGER_FROM_USHORT = StringOrIntDecoder(20)
        val INTEGER_FROM_UINT = StringOrIntDecoder(21)
        val INTEGER_FROM_ULONG = StringOrIntDecoder(22)
        val INTEGER_FROM_OBJECT = StringOrIntDecoder(23)
        val STRING_FROM_BOOLEAN = StringOrIntDecoder(24)
        val STRING_FROM_STRING = StringOrIntDecoder(25)
        val STRING_FROM_BYTE = StringOrIntDecoder(26)
        val STRING_FROM_SHORT_COPY = StringOrIntDecoder(27)
        val STRING_FROM_LONG_COPY = StringOrIntDecoder(28)
        val STRING_FROM_INT_DEFAULT = StringOrIntDecoder(29)
    }
}
