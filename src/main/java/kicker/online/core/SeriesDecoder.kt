/*
 * Maps a fixed integer index to one typed decode call on an unkeyed decoding container, so that a
 * plain (Any?) -> Any? function value can read one element of a chosen type. The index is set at
 * construction and picks a branch in invoke. The companion holds thirty shared instances, for
 * indices 0 to 29, which callers hand out wherever such a decode function is expected.
 */
package kicker.online.core

import skip.lib.UnkeyedDecodingContainer

// Decodes one element from an unkeyed container; the element type is selected by index.
class SeriesDecoder: (Any?) -> Any? {
    /**
     * Set once by the constructor and never changed, so each instance always decodes the same type
     * and may be shared.
     */
    val index: Int
    constructor(index: Int) {
        this.index = index
    }

    /**
     * Casts input to UnkeyedDecodingContainer, which throws for null or any other type, then asks
     * it for one value of the indexed type. The value is returned as Any?, so callers cast it
     * back.
     */
    override fun invoke(input: Any?): Any? {
        return when (index) {
            // Many types repeat across indices: Boolean at 0 and 20; Float at 1, 13 and 26; Double
            // at 2, 14 and 27; UByte at 3, 15 and 28.
            0 -> (input as UnkeyedDecodingContainer).decode(Boolean::class)
            1 -> (input as UnkeyedDecodingContainer).decode(Float::class)
            2 -> (input as UnkeyedDecodingContainer).decode(Double::class)
            3 -> (input as UnkeyedDecodingContainer).decode(UByte::class)
            4 -> (input as UnkeyedDecodingContainer).decode(UShort::class)
            5 -> (input as UnkeyedDecodingContainer).decode(UInt::class)
            6 -> (input as UnkeyedDecodingContainer).decode(ULong::class)
            // Indices 7, 11 and 24 all decode an Int, and 8 and 21 both decode a String.
            7 -> (input as UnkeyedDecodingContainer).decode(Int::class) as Int
            8 -> (input as UnkeyedDecodingContainer).decode(String::class) as String
            9 -> (input as UnkeyedDecodingContainer).decode(Byte::class)
            10 -> (input as UnkeyedDecodingContainer).decode(Short::class)
            11 -> (input as UnkeyedDecodingContainer).decode(Int::class)
            12 -> (input as UnkeyedDecodingContainer).decode(Long::class)
            13 -> (input as UnkeyedDecodingContainer).decode(Float::class)
            14 -> (input as UnkeyedDecodingContainer).decode(Double::class)
            15 -> (input as UnkeyedDecodingContainer).decode(UByte::class)
            16 -> (input as UnkeyedDecodingContainer).decode(UShort::class)
            17 -> (input as UnkeyedDecodingContainer).decode(UInt::class)
            18 -> (input as UnkeyedDecodingContainer).decode(ULong::class)
            // Index 19 is the only branch yielding a PlayoffSeriesDTO; the companion reaches it
            // through seriesIntegerDecoder.
            19 -> (input as UnkeyedDecodingContainer).decode(PlayoffSeriesDTO::class) as PlayoffSeriesDTO
            20 -> (input as UnkeyedDecodingContainer).decode(Boolean::class)
            21 -> (input as UnkeyedDecodingContainer).decode(String::class) as String
            22 -> (input as UnkeyedDecodingContainer).decode(Byte::class)
            23 -> (input as UnkeyedDecodingContainer).decode(Short::class)
            24 -> (input as UnkeyedDecodingContainer).decode(Int::class)
            25 -> (input as UnkeyedDecodingContainer).decode(Long::class)
            26 -> (input as UnkeyedDecodingContainer).decode(Float::class)
            27 -> (input as UnkeyedDecodingContainer).decode(Double::class)
            // Any index outside 0 to 28, 29 and negatives included, reaches the UShort branch
            // below.
            28 -> (input as UnkeyedDecodingContainer).decode(UByte::class)
            else -> (input as UnkeyedDecodingContainer).decode(UShort::class)
        }
    }

    /**
     * The decoded type follows from each instance's index, not its name. For example,
     * seriesFloatDecoder (index 23) yields a Short, and seriesDoubleDecoder (index 24) yields an
     * Int.
     */
    companion object {
        @JvmField val booleanDecoder = SeriesDecoder(index = 0)
        @JvmField val floatDecoder = SeriesDecoder(index = 1)
        @JvmField val doubleDecoder = SeriesDecoder(index = 2)
        @JvmField val unsignedByteDecoder = SeriesDecoder(index = 3)
        @JvmField val unsignedShortDecoder = SeriesDecoder(index = 4)
        @JvmField val unsignedIntDecoder = SeriesDecoder(index = 5)
        @JvmField val unsignedLongDecoder = SeriesDecoder(index = 6)
        @JvmField val integerDecoder = SeriesDecoder(index = 7)
        @JvmField val stringDecoder = SeriesDecoder(index = 8)
        @JvmField val byteDecoder = SeriesDecoder(index = 9)
        @JvmField val shortDecoder = SeriesDecoder(index = 10)
        @JvmField val intDecoder = SeriesDecoder(index = 11)
        @JvmField val longDecoder = SeriesDecoder(index = 12)
        @JvmField val floatDecoder2 = SeriesDecoder(index = 13)
        @JvmField val doubleDecoder2 = SeriesDecoder(index = 14)
        @JvmField val unsignedByteDecoder2 = SeriesDecoder(index = 15)
        @JvmField val seriesShortDecoder = SeriesDecoder(index = 16)
        @JvmField val seriesIntDecoder = SeriesDecoder(index = 17)
        @JvmField val seriesLongDecoder = SeriesDecoder(index = 18)
        @JvmField val seriesIntegerDecoder = SeriesDecoder(index = 19)
        @JvmField val seriesBooleanDecoder = SeriesDecoder(index = 20)
        @JvmField val seriesStringDecoder = SeriesDecoder(index = 21)
        @JvmField val seriesByteDecoder = SeriesDecoder(index = 22)
        @JvmField val seriesFloatDecoder = SeriesDecoder(index = 23)
        @JvmField val seriesDoubleDecoder = SeriesDecoder(index = 24)
        @JvmField val seriesUnsignedByteDecoder = SeriesDecoder(index = 25)
        @JvmField val seriesUnsignedShortDecoder = SeriesDecoder(index = 26)
        @JvmField val seriesUnsignedIntDecoder = SeriesDecoder(index = 27)
        @JvmField val seriesUnsignedLongDecoder = SeriesDecoder(index = 28)
        /**
         * Index 29 has no branch of its own, so this instance decodes a UShort through else.
         */
        @JvmField val seriesGameDecoder = SeriesDecoder(index = 29)
    }
}
