/*
 * Maps a kind number to a function value that decodes one item of a fixed type from a Skip unkeyed
 * container and returns it boxed as Any. Every branch casts the input to UnkeyedDecodingContainer,
 * so any other container kind fails with ClassCastException when invoked. The companion object
 * exposes one shared instance for each kind from 0 to 29. Callers cast the Any result back to the
 * type that kind reads.
 */
package kicker.online.core

import skip.lib.UnkeyedDecodingContainer

/**
 * An instance holds only its immutable kind, so one instance can be reused for any number of calls
 * without carrying state between them.
 */
class SeasonSeriesDecoder(val kind: Int) : (Any) -> Any {
    override fun invoke(input: Any): Any {
        // Any kind other than 0 to 28, including negative values, falls to the else branch and
        // reads a UByte, so an unknown kind raises no error here.
        return when (kind) {
            // The same type appears at several kinds, for example String at 0, 13 and 22. These
            // kinds differ only in which companion property selects them.
            0 -> (input as UnkeyedDecodingContainer).decode(String::class)
            1 -> (input as UnkeyedDecodingContainer).decode(Byte::class)
            2 -> (input as UnkeyedDecodingContainer).decode(Short::class)
            3 -> (input as UnkeyedDecodingContainer).decode(Int::class)
            4 -> (input as UnkeyedDecodingContainer).decode(Long::class)
            5 -> (input as UnkeyedDecodingContainer).decode(Float::class)
            6 -> (input as UnkeyedDecodingContainer).decode(Double::class)
            7 -> (input as UnkeyedDecodingContainer).decode(UByte::class)
            8 -> (input as UnkeyedDecodingContainer).decode(UShort::class)
            9 -> (input as UnkeyedDecodingContainer).decode(UInt::class)
            10 -> (input as UnkeyedDecodingContainer).decode(ULong::class)
            // Kind 11 is the only branch that reads a type other than a Kotlin built-in, namely
            // SeasonClubDTO.
            11 -> (input as UnkeyedDecodingContainer).decode(SeasonClubDTO::class)
            12 -> (input as UnkeyedDecodingContainer).decode(Boolean::class)
            13 -> (input as UnkeyedDecodingContainer).decode(String::class)
            14 -> (input as UnkeyedDecodingContainer).decode(Byte::class)
            15 -> (input as UnkeyedDecodingContainer).decode(Short::class)
            16 -> (input as UnkeyedDecodingContainer).decode(Int::class)
            17 -> (input as UnkeyedDecodingContainer).decode(Long::class)
            18 -> (input as UnkeyedDecodingContainer).decode(Float::class)
            19 -> (input as UnkeyedDecodingContainer).decode(Double::class)
            20 -> (input as UnkeyedDecodingContainer).decode(UByte::class)
            21 -> (input as UnkeyedDecodingContainer).decode(Boolean::class)
            22 -> (input as UnkeyedDecodingContainer).decode(String::class)
            23 -> (input as UnkeyedDecodingContainer).decode(Byte::class)
            24 -> (input as UnkeyedDecodingContainer).decode(Short::class)
            25 -> (input as UnkeyedDecodingContainer).decode(Int::class)
            26 -> (input as UnkeyedDecodingContainer).decode(Long::class)
            27 -> (input as UnkeyedDecodingContainer).decode(Float::class)
            28 -> (input as UnkeyedDecodingContainer).decode(Double::class)
            else -> (input as UnkeyedDecodingContainer).decode(UByte::class)
        }
    }

    /**
     * The name prefixes do not follow the decoded type. For example, seasonClubUShortDecoder is
     * kind 8 and reads a UShort, while stringUByteDecoder is kind 29 and reaches the else branch.
     * Check the kind number before reusing a preset.
     */
    companion object {
        val seriesGameStringDecoder: (Any) -> Any = SeasonSeriesDecoder(0)
        val seriesGameByteDecoder: (Any) -> Any = SeasonSeriesDecoder(1)
        val seriesGameShortDecoder: (Any) -> Any = SeasonSeriesDecoder(2)
        val seriesGameIntDecoder: (Any) -> Any = SeasonSeriesDecoder(3)
        val seriesGameLongDecoder: (Any) -> Any = SeasonSeriesDecoder(4)
        val seriesGameFloatDecoder: (Any) -> Any = SeasonSeriesDecoder(5)
        val seriesGameDoubleDecoder: (Any) -> Any = SeasonSeriesDecoder(6)
        val seriesGameUByteDecoder: (Any) -> Any = SeasonSeriesDecoder(7)
        val seasonClubUShortDecoder: (Any) -> Any = SeasonSeriesDecoder(8)
        val seasonClubUIntDecoder: (Any) -> Any = SeasonSeriesDecoder(9)
        val seasonClubULongDecoder: (Any) -> Any = SeasonSeriesDecoder(10)
        val seasonClubDecoder: (Any) -> Any = SeasonSeriesDecoder(11)
        val seasonClubBooleanDecoder: (Any) -> Any = SeasonSeriesDecoder(12)
        val seasonClubStringDecoder: (Any) -> Any = SeasonSeriesDecoder(13)
        val seasonClubByteDecoder: (Any) -> Any = SeasonSeriesDecoder(14)
        val seasonClubShortDecoder: (Any) -> Any = SeasonSeriesDecoder(15)
        val seasonClubIntDecoder: (Any) -> Any = SeasonSeriesDecoder(16)
        val seasonClubLongDecoder: (Any) -> Any = SeasonSeriesDecoder(17)
        val seasonClubFloatDecoder: (Any) -> Any = SeasonSeriesDecoder(18)
        val seasonClubDoubleDecoder: (Any) -> Any = SeasonSeriesDecoder(19)
        val seasonClubUByteDecoder: (Any) -> Any = SeasonSeriesDecoder(20)
        val stringBooleanDecoder: (Any) -> Any = SeasonSeriesDecoder(21)
        val stringDecoder: (Any) -> Any = SeasonSeriesDecoder(22)
        val stringByteDecoder: (Any) -> Any = SeasonSeriesDecoder(23)
        val stringShortDecoder: (Any) -> Any = SeasonSeriesDecoder(24)
        val stringIntDecoder: (Any) -> Any = SeasonSeriesDecoder(25)
        val stringLongDecoder: (Any) -> Any = SeasonSeriesDecoder(26)
        val stringFloatDecoder: (Any) -> Any = SeasonSeriesDecoder(27)
        val stringDoubleDecoder: (Any) -> Any = SeasonSeriesDecoder(28)
        val stringUByteDecoder: (Any) -> Any = SeasonSeriesDecoder(29)
    }
}
