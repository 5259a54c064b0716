/*
 * Maps a fixed integer index to one typed decode call on an unkeyed decoding container, so that a
 * plain (Any?) -> Any? function value can read one element of a chosen type. The index is set at
 * construction and picks a branch in invoke. The companion holds one shared instance for each
 * index from 0 to 29, which callers pass wherever such a decode function is expected.
 */
package kicker.online.core

import skip.lib.UnkeyedDecodingContainer

// Decodes one element from an unkeyed container; the element type is selected by index.
class CupDecoder: (Any?) -> Any? {
    /**
     * Set once by the constructor and never changed, so an instance always decodes the same type
     * and the shared companion instances can be reused freely.
     */
    val index: Int
    constructor(index: Int) {
        this.index = index
    }

    /**
     * Casts input to UnkeyedDecodingContainer, which throws for null or any other type, then asks
     * it for one value of the type the index selects. The result comes back as Any?, so callers
     * cast it to what they expect.
     */
    override fun invoke(input: Any?): Any? {
        return when (index) {
            // Several indices decode the same type: 0, 6 and 26 all give a Boolean, and 1, 14 and
            // 27 a String.
            0 -> (input as UnkeyedDecodingContainer).decode(Boolean::class)
            1 -> (input as UnkeyedDecodingContainer).decode(String::class) as String
            2 -> (input as UnkeyedDecodingContainer).decode(Byte::class)
            3 -> (input as UnkeyedDecodingContainer).decode(Short::class)
            4 -> (input as UnkeyedDecodingContainer).decode(Int::class)
            5 -> (input as UnkeyedDecodingContainer).decode(Long::class)
            6 -> (input as UnkeyedDecodingContainer).decode(Boolean::class)
            7 -> (input as UnkeyedDecodingContainer).decode(Float::class)
            8 -> (input as UnkeyedDecodingContainer).decode(Double::class)
            9 -> (input as UnkeyedDecodingContainer).decode(UByte::class)
            10 -> (input as UnkeyedDecodingContainer).decode(UShort::class)
            11 -> (input as UnkeyedDecodingContainer).decode(UInt::class)
            12 -> (input as UnkeyedDecodingContainer).decode(ULong::class)
            // Index 13 is the only branch that decodes a CupClubDTO; in the companion it is
            // reached through cupFixtureUnsignedIntDecoder.
            13 -> (input as UnkeyedDecodingContainer).decode(CupClubDTO::class) as CupClubDTO
            14 -> (input as UnkeyedDecodingContainer).decode(String::class) as String
            15 -> (input as UnkeyedDecodingContainer).decode(Byte::class)
            16 -> (input as UnkeyedDecodingContainer).decode(Short::class)
            17 -> (input as UnkeyedDecodingContainer).decode(Int::class)
            18 -> (input as UnkeyedDecodingContainer).decode(Long::class)
            19 -> (input as UnkeyedDecodingContainer).decode(Float::class)
            20 -> (input as UnkeyedDecodingContainer).decode(Double::class)
            21 -> (input as UnkeyedDecodingContainer).decode(UByte::class)
            22 -> (input as UnkeyedDecodingContainer).decode(UShort::class)
            23 -> (input as UnkeyedDecodingContainer).decode(UInt::class)
            24 -> (input as UnkeyedDecodingContainer).decode(ULong::class)
            25 -> (input as UnkeyedDecodingContainer).decode(Int::class) as Int
            26 -> (input as UnkeyedDecodingContainer).decode(Boolean::class)
            27 -> (input as UnkeyedDecodingContainer).decode(String::class) as String
            // Every index not listed here, including 29 and any negative value, reaches the Short
            // branch below.
            28 -> (input as UnkeyedDecodingContainer).decode(Byte::class)
            else -> (input as UnkeyedDecodingContainer).decode(Short::class)
        }
    }

    /**
     * Thirty shared instances, one for each index from 0 to 29. The decoded type follows from the
     * index alone, not from the field name. For example, cupFixtureShortDecoder (index 6) yields a
     * Boolean, and cupFixtureByteDecoder (index 29) falls to the else branch and yields a Short.
     */
    companion object {
        @JvmField val cupClubBooleanDecoder = CupDecoder(index = 0)
        @JvmField val cupClubStringDecoder = CupDecoder(index = 1)
        @JvmField val cupClubByteDecoder = CupDecoder(index = 2)
        @JvmField val cupClubShortDecoder = CupDecoder(index = 3)
        @JvmField val cupClubIntDecoder = CupDecoder(index = 4)
        @JvmField val cupClubLongDecoder = CupDecoder(index = 5)
        @JvmField val cupFixtureShortDecoder = CupDecoder(index = 6)
        @JvmField val cupFixtureIntDecoder = CupDecoder(index = 7)
        @JvmField val cupFixtureLongDecoder = CupDecoder(index = 8)
        @JvmField val cupFixtureFloatDecoder = CupDecoder(index = 9)
        @JvmField val cupFixtureDoubleDecoder = CupDecoder(index = 10)
        @JvmField val cupFixtureUnsignedByteDecoder = CupDecoder(index = 11)
        @JvmField val cupFixtureUnsignedShortDecoder = CupDecoder(index = 12)
        @JvmField val cupFixtureUnsignedIntDecoder = CupDecoder(index = 13)
        @JvmField val cupFixtureUnsignedLongDecoder = CupDecoder(index = 14)
        @JvmField val cupIntegerDecoder = CupDecoder(index = 15)
        @JvmField val cupBooleanDecoder = CupDecoder(index = 16)
        @JvmField val cupStringDecoder = CupDecoder(index = 17)
        @JvmField val cupByteDecoder = CupDecoder(index = 18)
        @JvmField val cupShortDecoder = CupDecoder(index = 19)
        @JvmField val cupFixtureBooleanDecoder = CupDecoder(index = 20)
        @JvmField val cupClubFloatDecoder = CupDecoder(index = 21)
        @JvmField val cupClubDoubleDecoder = CupDecoder(index = 22)
        @JvmField val cupClubUnsignedByteDecoder = CupDecoder(index = 23)
        @JvmField val cupClubUnsignedShortDecoder = CupDecoder(index = 24)
        @JvmField val cupClubUnsignedIntDecoder = CupDecoder(index = 25)
        @JvmField val cupClubUnsignedLongDecoder = CupDecoder(index = 26)
        @JvmField val cupClubObjectDecoder = CupDecoder(index = 27)
        @JvmField val cupFixtureStringDecoder = CupDecoder(index = 28)
        @JvmField val cupFixtureByteDecoder = CupDecoder(index = 29)
    }
}
