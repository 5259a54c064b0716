/*
 * Maps a numeric index to one fixed element type and reads one value of that type from an unkeyed
 * decoding container, returning it as Any?. Callers pick a shared instance from the companion
 * object, pass the container to invoke and cast the result themselves. Each call reads one
 * element, so the order of calls must follow the order of values in the encoded data. Some types
 * appear at more than one index, such as Byte at 1 and 15.
 */
package kicker.game.core

import skip.foundation.UUID
import skip.lib.UnkeyedDecodingContainer

// Decodes a single element from an unkeyed container; the index selects the element type.
internal class MixedValueDecoder(val index: Int): (Any?) -> Any? {
    /**
     * Thirty prebuilt instances, one for each index from 0 to 29, let callers share a decoder
     * instead of constructing one for each use.
     */
    companion object {
        val slot0 = MixedValueDecoder(0)
        val slot1 = MixedValueDecoder(1)
        val slot2 = MixedValueDecoder(2)
        val slot3 = MixedValueDecoder(3)
        val slot4 = MixedValueDecoder(4)
        val slot5 = MixedValueDecoder(5)
        val slot6 = MixedValueDecoder(6)
        val slot7 = MixedValueDecoder(7)
        val slot8 = MixedValueDecoder(8)
        val slot9 = MixedValueDecoder(9)
        val slot10 = MixedValueDecoder(10)
        val slot11 = MixedValueDecoder(11)
        val slot12 = MixedValueDecoder(12)
        val slot13 = MixedValueDecoder(13)
        val slot14 = MixedValueDecoder(14)
        val slot15 = MixedValueDecoder(15)
        val slot16 = MixedValueDecoder(16)
        val slot17 = MixedValueDecoder(17)
        val slot18 = MixedValueDecoder(18)
        /**
         * Index 29 has no branch of its own and falls to the else case, so this instance decodes a
         * Byte.
         */
        val slot19 = MixedValueDecoder(19)
        val slot20 = MixedValueDecoder(20)
        val slot21 = MixedValueDecoder(21)
        val slot22 = MixedValueDecoder(22)
        val slot23 = MixedValueDecoder(23)
        val slot24 = MixedValueDecoder(24)
        val slot25 = MixedValueDecoder(25)
        val slot26 = MixedValueDecoder(26)
        val slot27 = MixedValueDecoder(27)
        val slot28 = MixedValueDecoder(28)
        val slot29 = MixedValueDecoder(29)
    }
    override fun invoke(value: Any?): Any? {
        // The cast throws if value is null or not an UnkeyedDecodingContainer, and nothing is read
        // in that case.
        val container = value as UnkeyedDecodingContainer
        // Any index outside 0 to 28, including a negative one such as MixedValueDecoder(-1),
        // reaches the else branch and decodes a Byte.
        return when (index) {
            0 -> container.decode(UInt::class).toUInt()
            1 -> container.decode(Byte::class)
            2 -> container.decode(Short::class)
            3 -> container.decode(Int::class)
            4 -> container.decode(Long::class)
            5 -> container.decode(Float::class)
            6 -> container.decode(Double::class)
            7 -> container.decode(UByte::class).toUByte()
            8 -> container.decode(UShort::class).toUShort()
            9 -> container.decode(UInt::class).toUInt()
            10 -> container.decode(ULong::class).toULong()
            11 -> container.decode(ULong::class).toULong()
            12 -> container.decode(UUID::class)
            13 -> container.decode(Boolean::class)
            14 -> container.decode(String::class)
            15 -> container.decode(Byte::class)
            16 -> container.decode(Short::class)
            17 -> container.decode(Int::class)
            18 -> container.decode(Long::class)
            19 -> container.decode(Float::class)
            20 -> container.decode(Double::class)
            21 -> container.decode(UByte::class).toUByte()
            // Index 22 is the only branch that decodes League rather than a number, Boolean, UUID
            // or String.
            22 -> container.decode(League::class)
            23 -> container.decode(UShort::class).toUShort()
            24 -> container.decode(UInt::class).toUInt()
            25 -> container.decode(ULong::class).toULong()
            26 -> container.decode(UUID::class)
            27 -> container.decode(Boolean::class)
            28 -> container.decode(String::class)
            else -> container.decode(Byte::class)
        }
    }
}
