/*
 * Wraps one decode call as a single-argument function. An instance is fixed to a typeIndex, and
 * when invoked with an UnkeyedDecodingContainer it decodes one value as one fixed Kotlin type and
 * returns it as Any?. The companion holds one shared instance for each index from 0 to 29, so
 * callers pick a prebuilt decoder rather than constructing one. The invoke arms and the companion
 * fields are tied together only by the number, so changing an arm's type changes what the matching
 * named field decodes.
 */
package kicker.game.core

import skip.lib.UnkeyedDecodingContainer

// Decodes one value from an unkeyed container; typeIndex picks the decoded type.
class ValueDecoder5: (Any) -> Any? {
    /**
     * p1 must be an UnkeyedDecodingContainer, or the cast in whichever arm runs throws
     * ClassCastException. A decoded value of another type makes the trailing as-cast throw as
     * well.
     */
    override operator fun invoke(p1: Any): Any? {
        // Each arm decodes with one type and returns the value as decoded, never converted.
        return when (typeIndex) {
            // Arms 28 and 14 call decode_3 rather than decode, each with String::class.
            28 -> {
                (p1 as UnkeyedDecodingContainer).decode_3(String::class)
            }
            27 -> {
                (p1 as UnkeyedDecodingContainer).decode(Boolean::class) as Boolean
            }
            26 -> {
                (p1 as UnkeyedDecodingContainer).decode(Int::class) as Int
            }
            25 -> {
                (p1 as UnkeyedDecodingContainer).decode(ULong::class) as ULong
            }
            24 -> {
                (p1 as UnkeyedDecodingContainer).decode(UInt::class) as UInt
            }
            23 -> {
                (p1 as UnkeyedDecodingContainer).decode(UShort::class) as UShort
            }
            22 -> {
                (p1 as UnkeyedDecodingContainer).decode(String::class) as String
            }
            21 -> {
                (p1 as UnkeyedDecodingContainer).decode(UByte::class) as UByte
            }
            20 -> {
                (p1 as UnkeyedDecodingContainer).decode(Double::class) as Double
            }
            19 -> {
                (p1 as UnkeyedDecodingContainer).decode(Float::class) as Float
            }
            18 -> {
                (p1 as UnkeyedDecodingContainer).decode(Long::class) as Long
            }
            // Like 28 and 14, this arm has no cast: the decoded Int is returned unchanged.
            17 -> {
                (p1 as UnkeyedDecodingContainer).decode(Int::class)
            }
            16 -> {
                (p1 as UnkeyedDecodingContainer).decode(Short::class) as Short
            }
            15 -> {
                (p1 as UnkeyedDecodingContainer).decode(Byte::class) as Byte
            }
            14 -> {
                (p1 as UnkeyedDecodingContainer).decode_3(String::class)
            }
            13 -> {
                (p1 as UnkeyedDecodingContainer).decode(Boolean::class) as Boolean
            }
            12 -> {
                (p1 as UnkeyedDecodingContainer).decode(String::class) as String
            }
            11 -> {
                (p1 as UnkeyedDecodingContainer).decode(ULong::class) as ULong
            }
            // Arms 11 and 10 both decode ULong, just as 0, 9 and 24 all decode UInt; the indices
            // differ, but the values come back as the same type.
            10 -> {
                (p1 as UnkeyedDecodingContainer).decode(ULong::class) as ULong
            }
            9 -> {
                (p1 as UnkeyedDecodingContainer).decode(UInt::class) as UInt
            }
            8 -> {
                (p1 as UnkeyedDecodingContainer).decode(UShort::class) as UShort
            }
            7 -> {
                (p1 as UnkeyedDecodingContainer).decode(UByte::class) as UByte
            }
            6 -> {
                (p1 as UnkeyedDecodingContainer).decode(Double::class) as Double
            }
            5 -> {
                (p1 as UnkeyedDecodingContainer).decode(Float::class) as Float
            }
            4 -> {
                (p1 as UnkeyedDecodingContainer).decode(Long::class) as Long
            }
            3 -> {
                (p1 as UnkeyedDecodingContainer).decode(Int::class) as Int
            }
            2 -> {
                (p1 as UnkeyedDecodingContainer).decode(Short::class) as Short
            }
            1 -> {
                (p1 as UnkeyedDecodingContainer).decode(Byte::class) as Byte
            }
            0 -> {
                (p1 as UnkeyedDecodingContainer).decode(UInt::class) as UInt
            }
            else -> {
                (p1 as UnkeyedDecodingContainer).decode(Byte::class) as Byte
            }
        }
    }

    /**
     * Fixed at construction. Any value outside 0 to 28, such as 29 or -1, falls to the else arm
     * and decodes a Byte.
     */
    @JvmField
    val typeIndex: Int

    constructor(typeIndex: Int) {
        this.typeIndex = typeIndex
    }

    /**
     * Each field's decoded type comes from the arm for its index, not from its name. For example,
     * intFromStringDecoder (14) calls decode_3 with String::class, and teamByteDecoder (29)
     * reaches the else arm and decodes a Byte.
     */
    companion object {
        @JvmField val uintDecoder = ValueDecoder5(typeIndex = 0)
        @JvmField val byteDecoder = ValueDecoder5(typeIndex = 1)
        @JvmField val shortDecoder = ValueDecoder5(typeIndex = 2)
        @JvmField val intDecoder = ValueDecoder5(typeIndex = 3)
        @JvmField val longDecoder = ValueDecoder5(typeIndex = 4)
        @JvmField val floatDecoder = ValueDecoder5(typeIndex = 5)
        @JvmField val doubleDecoder = ValueDecoder5(typeIndex = 6)
        @JvmField val ubyteDecoder = ValueDecoder5(typeIndex = 7)
        @JvmField val ushortDecoder = ValueDecoder5(typeIndex = 8)
        @JvmField val uintValueDecoder = ValueDecoder5(typeIndex = 9)
        @JvmField val ulongDecoder = ValueDecoder5(typeIndex = 10)
        @JvmField val ulongValueDecoder = ValueDecoder5(typeIndex = 11)
        @JvmField val stringDecoder = ValueDecoder5(typeIndex = 12)
        @JvmField val booleanDecoder = ValueDecoder5(typeIndex = 13)
        @JvmField val intFromStringDecoder = ValueDecoder5(typeIndex = 14)
        /**
         * Indices 15 to 21 repeat the types of 1 to 7 in the same order (Byte, Short, Int, Long,
         * Float, Double, UByte), except that 17 returns its Int without a cast.
         */
        @JvmField val byteBoxedDecoder = ValueDecoder5(typeIndex = 15)
        @JvmField val shortBoxedDecoder = ValueDecoder5(typeIndex = 16)
        @JvmField val intBoxedDecoder = ValueDecoder5(typeIndex = 17)
        @JvmField val longBoxedDecoder = ValueDecoder5(typeIndex = 18)
        @JvmField val floatBoxedDecoder = ValueDecoder5(typeIndex = 19)
        @JvmField val doubleBoxedDecoder = ValueDecoder5(typeIndex = 20)
        @JvmField val ubyteBoxedDecoder = ValueDecoder5(typeIndex = 21)
        @JvmField val stringValueDecoder = ValueDecoder5(typeIndex = 22)
        @JvmField val ushortBoxedDecoder = ValueDecoder5(typeIndex = 23)
        @JvmField val uintBoxedDecoder = ValueDecoder5(typeIndex = 24)
        @JvmField val ulongBoxedDecoder = ValueDecoder5(typeIndex = 25)
        /**
         * integerDecoder (26) and intDecoder (3) run the same decode(Int::class) call with the
         * same cast.
         */
        @JvmField val integerDecoder = ValueDecoder5(typeIndex = 26)
        @JvmField val teamBooleanDecoder = ValueDecoder5(typeIndex = 27)
        @JvmField val teamFromStringDecoder = ValueDecoder5(typeIndex = 28)
        @JvmField val teamByteDecoder = ValueDecoder5(typeIndex = 29)
    }
}
