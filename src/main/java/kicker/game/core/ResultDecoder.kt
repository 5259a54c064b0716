/*
 * Turns the next element of an unkeyed decoding container into a TransferOffer, a
 * PlayoffPair.GameResult or a PlayoffPair, with one integer index choosing both the type that is
 * read and the type the value is cast to. An instance is a plain function object over Any?, so a
 * caller holding it as (Any?) -> Any? passes the container in and gets the cast value back without
 * seeing the index. The companion creates one shared instance for each index from 0 to 29. The
 * index is a val, so each instance always takes the same branch.
 */
package kicker.game.core

import skip.lib.UnkeyedDecodingContainer

/** Reads one value of the type chosen by [index] from an unkeyed decoding container and casts it to the matching element type. */
class ResultDecoder(val index: Int) : (Any?) -> Any? {
    /**
     * The argument must be the container itself: null or any other object makes the cast throw
     * before anything is read. Each invocation makes exactly one decode call, so calling the same
     * instance twice reads two successive elements of the container.
     */
    override fun invoke(input: Any?): Any? {
        when (index) {
            // Indexes 0 to 7 give a TransferOffer. The read types follow a repeating 13-step order
            // (String, Byte, Short, Int, Long, Float, Double, UByte, UShort, UInt, ULong, the
            // result class, Boolean), so index 13 reads a String again like index 0, and index 26
            // does the same.
            0 -> {
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode(String::class) as TransferOffer
            }
            1 -> {
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode(Byte::class) as TransferOffer
            }
            2 -> {
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode(Short::class) as TransferOffer
            }
            3 -> {
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode(Int::class) as TransferOffer
            }
            4 -> {
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode(Long::class) as TransferOffer
            }
            5 -> {
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode(Float::class) as TransferOffer
            }
            6 -> {
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode(Double::class) as TransferOffer
            }
            7 -> {
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode(UByte::class) as TransferOffer
            }
            // Indexes 8 to 20 give a PlayoffPair.GameResult, starting mid-order at UShort because
            // the group boundaries do not line up with the 13-step read order.
            8 -> {
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode(UShort::class) as PlayoffPair.GameResult
            }
            9 -> {
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode(UInt::class) as PlayoffPair.GameResult
            }
            10 -> {
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode(ULong::class) as PlayoffPair.GameResult
            }
            11 -> {
                val decoder = input as UnkeyedDecodingContainer
                // Here and at index 24, the type requested from the container is the result class
                // itself rather than a primitive.
                return decoder.decode(PlayoffPair.GameResult::class) as PlayoffPair.GameResult
            }
            12 -> {
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode(Boolean::class) as PlayoffPair.GameResult
            }
            13 -> {
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode(String::class) as PlayoffPair.GameResult
            }
            14 -> {
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode(Byte::class) as PlayoffPair.GameResult
            }
            15 -> {
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode(Short::class) as PlayoffPair.GameResult
            }
            16 -> {
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode(Int::class) as PlayoffPair.GameResult
            }
            17 -> {
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode(Long::class) as PlayoffPair.GameResult
            }
            18 -> {
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode(Float::class) as PlayoffPair.GameResult
            }
            19 -> {
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode(Double::class) as PlayoffPair.GameResult
            }
            20 -> {
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode(UByte::class) as PlayoffPair.GameResult
            }
            // Indexes 21 to 28, together with the else branch, give a PlayoffPair.
            21 -> {
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode(UShort::class) as PlayoffPair
            }
            22 -> {
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode(UInt::class) as PlayoffPair
            }
            23 -> {
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode(ULong::class) as PlayoffPair
            }
            24 -> {
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode(PlayoffPair::class) as PlayoffPair
            }
            25 -> {
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode(Boolean::class) as PlayoffPair
            }
            26 -> {
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode(String::class) as PlayoffPair
            }
            27 -> {
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode(Byte::class) as PlayoffPair
            }
            28 -> {
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode(Short::class) as PlayoffPair
            }
            else -> {
                // The else branch takes 29 and also every index outside 0..29, negatives included.
                // For example, ResultDecoder(-1) or ResultDecoder(40) reads an Int exactly like
                // PLAYOFF_PAIR_FROM_INT.
                val decoder = input as UnkeyedDecodingContainer
                return decoder.decode(Int::class) as PlayoffPair
            }
        }
    }

    /**
     * Each constant's name spells out its result type and its read type. Because the constants are
     * tied to branch numbers, inserting or reordering branches in invoke changes what every later
     * constant does, so names and branches must move together.
     */
    companion object {
        val TRANSFER_OFFER_FROM_STRING = ResultDecoder(0)
        val TRANSFER_OFFER_FROM_BYTE = ResultDecoder(1)
        val TRANSFER_OFFER_FROM_SHORT = ResultDecoder(2)
        val TRANSFER_OFFER_FROM_INT = ResultDecoder(3)
        val TRANSFER_OFFER_FROM_LONG = ResultDecoder(4)
        val TRANSFER_OFFER_FROM_FLOAT = ResultDecoder(5)
        val TRANSFER_OFFER_FROM_DOUBLE = ResultDecoder(6)
        val TRANSFER_OFFER_FROM_UBYTE = ResultDecoder(7)
        val GAME_RESULT_FROM_USHORT = ResultDecoder(8)
        val GAME_RESULT_FROM_UINT = ResultDecoder(9)
        val GAME_RESULT_FROM_ULONG = ResultDecoder(10)
        /**
         * This constant and PLAYOFF_PAIR_FROM_OBJECT are the only two whose read type is the same
         * as their result type.
         */
        val GAME_RESULT_FROM_OBJECT = ResultDecoder(11)
        val GAME_RESULT_FROM_BOOLEAN = ResultDecoder(12)
        val GAME_RESULT_FROM_STRING = ResultDecoder(13)
        val GAME_RESULT_FROM_BYTE = ResultDecoder(14)
        val GAME_RESULT_FROM_SHORT = ResultDecoder(15)
        val GAME_RESULT_FROM_INT = ResultDecoder(16)
        val GAME_RESULT_FROM_LONG = ResultDecoder(17)
        val GAME_RESULT_FROM_FLOAT = ResultDecoder(18)
        val GAME_RESULT_FROM_DOUBLE = ResultDecoder(19)
        val GAME_RESULT_FROM_UBYTE = ResultDecoder(20)
        val PLAYOFF_PAIR_FROM_USHORT = ResultDecoder(21)
        val PLAYOFF_PAIR_FROM_UINT = ResultDecoder(22)
        val PLAYOFF_PAIR_FROM_ULONG = ResultDecoder(23)
        val PLAYOFF_PAIR_FROM_OBJECT = ResultDecoder(24)
        val PLAYOFF_PAIR_FROM_BOOLEAN = ResultDecoder(25)
        val PLAYOFF_PAIR_FROM_STRING = ResultDecoder(26)
        val PLAYOFF_PAIR_FROM_BYTE = ResultDecoder(27)
        val PLAYOFF_PAIR_FROM_SHORT = ResultDecoder(28)
        val PLAYOFF_PAIR_FROM_INT = ResultDecoder(29)
    }
}
