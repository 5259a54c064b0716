package kicker.game.core

import skip.lib.UnkeyedDecodingContainer

/** Reads one value of the type chosen by [index] from an unkeyed decoding container and casts it to String or Int. */
class PrimitiveDecoder2(val index: Int) : (Any?) -> Any? {
    /**
     * As in ResultDecoder, a null or non-container input throws on the first cast. The result is
     * Any?, so callers cast to String or Int according to the constant they used.
     */
    override fun invoke(input: Any?): Any? {
        // Indices 0 to 9 give String, 10 to 23 Int, and 24 onward String again, except 17, which
        // yields String inside the Int range. The source types rotate through the same order as in
        // ResultDecoder.
        when (index) {
            0 -> {
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode(Int::class) as String
            }
            1 -> {
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode(Long::class) as String
            }
            2 -> {
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode(Float::class) as String
            }
            3 -> {
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode(Double::class) as String
            }
            4 -> {
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode(UByte::class) as String
            }
            5 -> {
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode(UShort::class) as String
            }
            6 -> {
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode(Short::class) as String
            }
            7 -> {
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode(UInt::class) as String
            }
            8 -> {
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode(ULong::class) as String
            }
            9 -> {
                val decoder = input as UnkeyedDecodingContainer
                // Here and at index 23 the type argument is given explicitly. Otherwise these
                // branches read the same type as indices 25 and 14.
                return decoder.decode<String>(String::class) as String
            }
            10 -> {
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode(Boolean::class) as Int
            }
            11 -> {
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode(String::class) as Int
            }
            12 -> {
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode(Byte::class) as Int
            }
            13 -> {
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode(Short::class) as Int
            }
            14 -> {
                val decoder = input as UnkeyedDecodingContainer
                // This branch and index 25 return the decoded value without a cast, because the
                // requested type already equals the result type.
                return decoder.decode(Int::class)
            }
            15 -> {
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode(Long::class) as Int
            }
            16 -> {
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode(Float::class) as Int
            }
            17 -> {
                val decoder = input as UnkeyedDecodingContainer
                // Reads exactly what index 0 reads, so STRING_FROM_INT and STRING_FROM_INT_COPY
                // behave the same.
                return decoder.decode(Int::class) as String
            }
            18 -> {
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode(Double::class) as Int
            }
            19 -> {
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode(UByte::class) as Int
            }
            20 -> {
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode(UShort::class) as Int
            }
            21 -> {
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode(UInt::class) as Int
            }
            22 -> {
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode(ULong::class) as Int
            }
            23 -> {
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode<Int>(Int::class) as Int
            }
            24 -> {
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode(Boolean::class) as String
            }
            25 -> {
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode(String::class)
            }
            26 -> {
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode(Byte::class) as String
            }
            27 -> {
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode(Short::class) as String
            }
            28 -> {
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode(Long::class) as String
            }
            else -> {
                val decoder = input as UnkeyedDecodingContainer
                // Catches index 29 and any other unlisted value, negative included. It decodes the
                // same way as indices 0 and 17.
                return decoder.decode(Int::class) as String
            }
        }
    }

    /**
     * The argument of each constant selects its branch. The _COPY and _DEFAULT entries share
     * source types with earlier constants (Int, Short, Long) but are distinct indices, so they can
     * be changed independently.
     */
    companion object {
        val STRING_FROM_INT = PrimitiveDecoder2(0)
        val STRING_FROM_LONG = PrimitiveDecoder2(1)
        val STRING_FROM_FLOAT = PrimitiveDecoder2(2)
        val STRING_FROM_DOUBLE = PrimitiveDecoder2(3)
        val STRING_FROM_UBYTE = PrimitiveDecoder2(4)
        val STRING_FROM_USHORT = PrimitiveDecoder2(5)
        val STRING_FROM_SHORT = PrimitiveDecoder2(6)
        val STRING_FROM_UINT = PrimitiveDecoder2(7)
        val STRING_FROM_ULONG = PrimitiveDecoder2(8)
        val STRING_FROM_OBJECT = PrimitiveDecoder2(9)
        val INTEGER_FROM_BOOLEAN = PrimitiveDecoder2(10)
        val INTEGER_FROM_STRING = PrimitiveDecoder2(11)
        val INTEGER_FROM_BYTE = PrimitiveDecoder2(12)
        val INTEGER_FROM_SHORT = PrimitiveDecoder2(13)
        val INTEGER_FROM_INT = PrimitiveDecoder2(14)
        val INTEGER_FROM_LONG = PrimitiveDecoder2(15)
        val INTEGER_FROM_FLOAT = PrimitiveDecoder2(16)
        val STRING_FROM_INT_COPY = PrimitiveDecoder2(17)
        val INTEGER_FROM_DOUBLE = PrimitiveDecoder2(18)
        val INTEGER_FROM_UBYTE = PrimitiveDecoder2(19)
        val INTEGER_FROM_USHORT = PrimitiveDecoder2(20)
        val INTEGER_FROM_UINT = PrimitiveDecoder2(21)
        val INTEGER_FROM_ULONG = PrimitiveDecoder2(22)
        val INTEGER_FROM_OBJECT = PrimitiveDecoder2(23)
        val STRING_FROM_BOOLEAN = PrimitiveDecoder2(24)
        val STRING_FROM_STRING = PrimitiveDecoder2(25)
        val STRING_FROM_BYTE = PrimitiveDecoder2(26)
        val STRING_FROM_SHORT_COPY = PrimitiveDecoder2(27)
        val STRING_FROM_LONG_COPY = PrimitiveDecoder2(28)
        val STRING_FROM_INT_DEFAULT = PrimitiveDecoder2(29)
    }
}
