/*
 * Maps a numeric index to one fixed element type and reads one value of that type from an unkeyed
 * decoding container, returning it as Any?. Callers take a shared instance from the companion
 * object, hand it the container through invoke and cast the result to the expected type. Each call
 * reads one element, so calls must follow the order of values in the encoded data. The table
 * differs from the mixed decoder's, and several types repeat, such as String at 10, 12 and 14.
 */
package kicker.game.core

import skip.foundation.UUID
import skip.lib.UnkeyedDecodingContainer

// Decodes a single element from an unkeyed container; the index selects the element type.
internal class TeamValueDecoder(val index: Int): (Any?) -> Any? {
    /**
     * Thirty shared instances cover indices 0 to 29, so a decoder for a given element type need
     * not be built on each use.
     */
    companion object {
        val slot0 = TeamValueDecoder(0)
        val slot1 = TeamValueDecoder(1)
        val slot2 = TeamValueDecoder(2)
        val slot3 = TeamValueDecoder(3)
        val slot4 = TeamValueDecoder(4)
        val slot5 = TeamValueDecoder(5)
        val slot6 = TeamValueDecoder(6)
        val slot7 = TeamValueDecoder(7)
        val slot8 = TeamValueDecoder(8)
        val slot9 = TeamValueDecoder(9)
        val slot10 = TeamValueDecoder(10)
        val slot11 = TeamValueDecoder(11)
        val slot12 = TeamValueDecoder(12)
        val slot13 = TeamValueDecoder(13)
        val slot14 = TeamValueDecoder(14)
        val slot15 = TeamValueDecoder(15)
        val slot16 = TeamValueDecoder(16)
        val slot17 = TeamValueDecoder(17)
        val slot18 = TeamValueDecoder(18)
        val slot19 = TeamValueDecoder(19)
        val slot20 = TeamValueDecoder(20)
        val slot21 = TeamValueDecoder(21)
        val slot22 = TeamValueDecoder(22)
        val slot23 = TeamValueDecoder(23)
        val slot24 = TeamValueDecoder(24)
        val slot25 = TeamValueDecoder(25)
        val slot26 = TeamValueDecoder(26)
        val slot27 = TeamValueDecoder(27)
        val slot28 = TeamValueDecoder(28)
        /**
         * Index 29 has no branch of its own and reaches the else case, so this instance decodes a
         * Boolean.
         */
        val slot29 = TeamValueDecoder(29)
    }
    override fun invoke(value: Any?): Any? {
        // The cast throws if value is null or not an UnkeyedDecodingContainer, before any element
        // is read.
        val container = value as UnkeyedDecodingContainer
        // Indices above 28 and negative indices all fall to the else branch and decode a Boolean.
        return when (index) {
            0 -> container.decode(Short::class)
            1 -> container.decode(Int::class)
            2 -> container.decode(Long::class)
            3 -> container.decode(Boolean::class)
            4 -> container.decode(Float::class)
            5 -> container.decode(Double::class)
            // The unsigned branches at 6 to 9 and 20 to 23 pass the decoded value through the
            // matching toU conversion before returning it.
            6 -> container.decode(UByte::class).toUByte()
            7 -> container.decode(UShort::class).toUShort()
            8 -> container.decode(UInt::class).toUInt()
            9 -> container.decode(ULong::class).toULong()
            10 -> container.decode(String::class)
            11 -> container.decode(Boolean::class)
            12 -> container.decode(String::class)
            13 -> container.decode(Byte::class)
            14 -> container.decode(String::class)
            15 -> container.decode(Short::class)
            16 -> container.decode(Int::class)
            17 -> container.decode(Long::class)
            18 -> container.decode(Float::class)
            19 -> container.decode(Double::class)
            20 -> container.decode(UByte::class).toUByte()
            21 -> container.decode(UShort::class).toUShort()
            22 -> container.decode(UInt::class).toUInt()
            23 -> container.decode(ULong::class).toULong()
            // Index 24 is the only branch that reads a UUID.
            24 -> container.decode(UUID::class)
            25 -> container.decode(Byte::class)
            26 -> container.decode(Short::class)
            27 -> container.decode(Int::class)
            28 -> container.decode(Long::class)
            else -> container.decode(Boolean::class)
        }
    }
}
