/*
 * Turns a decoding container into one typed value, with a fixed integer chosen at construction
 * selecting both the class passed to decode and the type the result is cast to. The companion
 * holds one shared instance per index, so callers can pass a ready function object instead of
 * writing a lambda. Each instance keeps only its index and can be reused. invoke expects its
 * argument to already be an UnkeyedDecodingContainer and asks it for a single value per call.
 */
package kicker.game.core

import skip.lib.UnkeyedDecodingContainer

/**
 * Reads one value from an [UnkeyedDecodingContainer]; [index] selects the decoded type
 * and the type the result is cast to.
 */
class ContainerDecoder(private val index: Int) : (Any?) -> Any? {
    /**
     * Casting value to UnkeyedDecodingContainer throws ClassCastException for any other argument,
     * including null. The decoded result is then cast with as, so a decoded value that is not an
     * instance of the target type also throws rather than yielding null.
     */
    override fun invoke(value: Any?): Any? {
        // Indices 0 to 9 give Team, 10 to 22 give SavedTotoEntry, and 23 upward give String.
        // Within each range the index picks the class handed to decode: index 14, for example,
        // decodes Int::class and casts the result to SavedTotoEntry. Any unlisted index, negative
        // or above 28, reaches the else branch, which decodes Short::class and casts to String.
        when (index) {
            0 -> return (value as UnkeyedDecodingContainer).decode(Short::class) as Team
            1 -> return (value as UnkeyedDecodingContainer).decode(Int::class) as Team
            2 -> return (value as UnkeyedDecodingContainer).decode(Long::class) as Team
            3 -> return (value as UnkeyedDecodingContainer).decode(Float::class) as Team
            4 -> return (value as UnkeyedDecodingContainer).decode(Double::class) as Team
            5 -> return (value as UnkeyedDecodingContainer).decode(kotlin.UByte::class) as Team
            6 -> return (value as UnkeyedDecodingContainer).decode(kotlin.UShort::class) as Team
            7 -> return (value as UnkeyedDecodingContainer).decode(kotlin.UInt::class) as Team
            8 -> return (value as UnkeyedDecodingContainer).decode(kotlin.ULong::class) as Team
            // Indices 9 and 22 are the only ones in their ranges that ask decode for the same
            // class they cast to.
            9 -> return (value as UnkeyedDecodingContainer).decode(Team::class) as Team
            10 -> return (value as UnkeyedDecodingContainer).decode(Boolean::class) as SavedTotoEntry
            11 -> return (value as UnkeyedDecodingContainer).decode(String::class) as SavedTotoEntry
            12 -> return (value as UnkeyedDecodingContainer).decode(Byte::class) as SavedTotoEntry
            13 -> return (value as UnkeyedDecodingContainer).decode(Short::class) as SavedTotoEntry
            14 -> return (value as UnkeyedDecodingContainer).decode(Int::class) as SavedTotoEntry
            15 -> return (value as UnkeyedDecodingContainer).decode(Long::class) as SavedTotoEntry
            16 -> return (value as UnkeyedDecodingContainer).decode(Float::class) as SavedTotoEntry
            17 -> return (value as UnkeyedDecodingContainer).decode(Double::class) as SavedTotoEntry
            18 -> return (value as UnkeyedDecodingContainer).decode(kotlin.UByte::class) as SavedTotoEntry
            19 -> return (value as UnkeyedDecodingContainer).decode(kotlin.UShort::class) as SavedTotoEntry
            20 -> return (value as UnkeyedDecodingContainer).decode(kotlin.UInt::class) as SavedTotoEntry
            21 -> return (value as UnkeyedDecodingContainer).decode(kotlin.ULong::class) as SavedTotoEntry
            22 -> return (value as UnkeyedDecodingContainer).decode(SavedTotoEntry::class) as SavedTotoEntry
            23 -> return (value as UnkeyedDecodingContainer).decode(Boolean::class) as String
            24 -> return (value as UnkeyedDecodingContainer).decode(String::class) as String
            25 -> return (value as UnkeyedDecodingContainer).decode(Byte::class) as String
            // Indices 26 to 28 request the same classes as 23 to 25 (Boolean, String, Byte), so
            // each paired instance behaves the same.
            26 -> return (value as UnkeyedDecodingContainer).decode(Boolean::class) as String
            27 -> return (value as UnkeyedDecodingContainer).decode(String::class) as String
            28 -> return (value as UnkeyedDecodingContainer).decode(Byte::class) as String
            else -> return (value as UnkeyedDecodingContainer).decode(Short::class) as String
        }
    }

    /**
     * Each property is one shared instance bound to a single index. The number in each constructor
     * call must match the branch wanted, since invoke has no other way to choose.
     */
    companion object {
        val teamShortDecoder = ContainerDecoder(0)
        val teamIntDecoder = ContainerDecoder(1)
        val teamLongDecoder = ContainerDecoder(2)
        val teamFloatDecoder = ContainerDecoder(3)
        val teamDoubleDecoder = ContainerDecoder(4)
        val teamUByteDecoder = ContainerDecoder(5)
        val teamUShortDecoder = ContainerDecoder(6)
        val teamUIntDecoder = ContainerDecoder(7)
        val teamULongDecoder = ContainerDecoder(8)
        val teamObjectDecoder = ContainerDecoder(9)
        val savedEntryBooleanDecoder = ContainerDecoder(10)
        val savedEntryStringDecoder = ContainerDecoder(11)
        val savedEntryByteDecoder = ContainerDecoder(12)
        val savedEntryShortDecoder = ContainerDecoder(13)
        val savedEntryIntDecoder = ContainerDecoder(14)
        val savedEntryLongDecoder = ContainerDecoder(15)
        val savedEntryFloatDecoder = ContainerDecoder(16)
        val savedEntryDoubleDecoder = ContainerDecoder(17)
        val savedEntryUByteDecoder = ContainerDecoder(18)
        val savedEntryUShortDecoder = ContainerDecoder(19)
        val savedEntryUIntDecoder = ContainerDecoder(20)
        val savedEntryULongDecoder = ContainerDecoder(21)
        val savedEntryObjectDecoder = ContainerDecoder(22)
        val stringBooleanDecoder = ContainerDecoder(23)
        val stringDecoder = ContainerDecoder(24)
        val stringByteDecoder = ContainerDecoder(25)
        val stringBooleanAltDecoder = ContainerDecoder(26)
        val stringCheckedDecoder = ContainerDecoder(27)
        val stringByteAltDecoder = ContainerDecoder(28)
        /**
         * Index 29 has no branch of its own and is served by the else case, decoding Short and
         * casting to String.
         */
        val stringShortDecoder = ContainerDecoder(29)
    }
}
