/*
 * Decodes exactly one element from an unkeyed container per call, with the element type fixed by
 * the integer index given at construction. The companion holds thirty prebuilt instances, indexes
 * 0 to 29, so no decoder has to be built per element. Each name ends in the type that its index
 * decodes, and MATCH_RESULT and MANAGER decode those whole model types.
 */
package kicker.game.core

import skip.lib.UnkeyedDecodingContainer

/**
 * The index picks which element type to decode next from the container. Each call decodes exactly
 * one element, so a decoder must run once per element, in order.
 */
class MatchResultValueDecoder(@JvmField val index: Int) : (UnkeyedDecodingContainer) -> Any? {
    /**
     * Indexes 0 to 28 each have their own branch; 29 and any other value, negative included, fall
     * to the String branch.
     */
    override fun invoke(decoder: UnkeyedDecodingContainer): Any? = when (index) {
        // Several indexes decode the same type (0, 14 and 23 all decode Long), so an index
        // identifies a constant below, not a type.
        0 -> decoder.decode(Long::class)
        // The other repeated types are Float (1, 15, 24), Double (2, 17, 25), UByte (3, 18, 26),
        // UShort (4, 19, 27), Short (5, 12), UInt (6, 20), ULong (7, 21), Int (13, 16) and Boolean
        // (9, 28); instances that share a type decode identically.
        1 -> decoder.decode(Float::class)
        2 -> decoder.decode(Double::class)
        3 -> decoder.decode(UByte::class)
        4 -> decoder.decode(UShort::class)
        5 -> decoder.decode(Short::class)
        6 -> decoder.decode(UInt::class)
        7 -> decoder.decode(ULong::class)
        // Only this branch and 22 decode a model type rather than a primitive or String.
        8 -> decoder.decode(MatchResult::class) as MatchResult
        9 -> decoder.decode(Boolean::class)
        10 -> decoder.decode(String::class) as String
        11 -> decoder.decode(Byte::class)
        12 -> decoder.decode(Short::class)
        13 -> decoder.decode(Int::class)
        14 -> decoder.decode(Long::class)
        15 -> decoder.decode(Float::class)
        16 -> decoder.decode(Int::class)
        17 -> decoder.decode(Double::class)
        18 -> decoder.decode(UByte::class)
        19 -> decoder.decode(UShort::class)
        20 -> decoder.decode(UInt::class)
        21 -> decoder.decode(ULong::class)
        22 -> decoder.decode(Manager::class) as Manager
        23 -> decoder.decode(Long::class)
        24 -> decoder.decode(Float::class)
        25 -> decoder.decode(Double::class)
        26 -> decoder.decode(UByte::class)
        27 -> decoder.decode(UShort::class)
        28 -> decoder.decode(Boolean::class)
        else -> decoder.decode(String::class) as String
    }

    // One shared decoder instance per decoded element kind
    companion object {
        /**
         * Each constant's index must match its branch in invoke; reordering these or renumbering a
         * branch changes what a named decoder reads without any error.
         */
        @JvmField val MATCH_RESULT_LONG = MatchResultValueDecoder(0)
        @JvmField val MATCH_RESULT_FLOAT = MatchResultValueDecoder(1)
        @JvmField val MATCH_RESULT_DOUBLE = MatchResultValueDecoder(2)
        @JvmField val MATCH_RESULT_UBYTE = MatchResultValueDecoder(3)
        @JvmField val MATCH_RESULT_USHORT = MatchResultValueDecoder(4)
        /**
         * The LEAGUE_ and STRING_ prefixes change nothing, because only the type suffix matches
         * the branch: LEAGUE_SHORT at 5 decodes a Short just as MANAGER_SHORT at 12 does.
         */
        @JvmField val LEAGUE_SHORT = MatchResultValueDecoder(5)
        @JvmField val MATCH_RESULT_UINT = MatchResultValueDecoder(6)
        @JvmField val MATCH_RESULT_ULONG = MatchResultValueDecoder(7)
        @JvmField val MATCH_RESULT = MatchResultValueDecoder(8)
        @JvmField val MANAGER_BOOLEAN = MatchResultValueDecoder(9)
        @JvmField val MANAGER_STRING = MatchResultValueDecoder(10)
        @JvmField val MANAGER_BYTE = MatchResultValueDecoder(11)
        @JvmField val MANAGER_SHORT = MatchResultValueDecoder(12)
        @JvmField val MANAGER_INT = MatchResultValueDecoder(13)
        @JvmField val MANAGER_LONG = MatchResultValueDecoder(14)
        @JvmField val MANAGER_FLOAT = MatchResultValueDecoder(15)
        @JvmField val LEAGUE_INT = MatchResultValueDecoder(16)
        @JvmField val MANAGER_DOUBLE = MatchResultValueDecoder(17)
        @JvmField val MANAGER_UBYTE = MatchResultValueDecoder(18)
        @JvmField val MANAGER_USHORT = MatchResultValueDecoder(19)
        @JvmField val MANAGER_UINT = MatchResultValueDecoder(20)
        @JvmField val MANAGER_ULONG = MatchResultValueDecoder(21)
        @JvmField val MANAGER = MatchResultValueDecoder(22)
        @JvmField val LEAGUE_LONG = MatchResultValueDecoder(23)
        @JvmField val LEAGUE_FLOAT = MatchResultValueDecoder(24)
        @JvmField val LEAGUE_DOUBLE = MatchResultValueDecoder(25)
        @JvmField val LEAGUE_UBYTE = MatchResultValueDecoder(26)
        @JvmField val STRING_USHORT = MatchResultValueDecoder(27)
        @JvmField val STRING_BOOLEAN = MatchResultValueDecoder(28)
        /**
         * STRING at 29 has no branch of its own and relies on the else case, so adding a branch
         * for 29 would change what it decodes.
         */
        @JvmField val STRING = MatchResultValueDecoder(29)
    }
}
