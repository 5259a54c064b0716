/*
 * Maps an index to a single-element reader over an unkeyed decoding container, callable wherever
 * an (Any?) -> Any? is accepted. A call casts its argument to the container and selects a branch
 * by the fixed index. It reads through container.decode or a SkipHelpers primitive helper, then
 * casts the value to SeasonRecapLine, Int, UUID or SeasonCupStep. Because the index is immutable
 * and no other state exists, the companion instances can be reused freely across decodes.
 */
package kicker.game.core

import hello.skip.SkipHelpers
import skip.foundation.UUID
import skip.lib.UnkeyedDecodingContainer

// Decodes a single value from an unkeyed container; the index selects the decoded type.
class RecapDecoder(@JvmField val index: Int): (Any?) -> Any? {
    /**
     * Passing null or anything that is not an UnkeyedDecodingContainer throws at the cast on the
     * next line.
     */
    override fun invoke(union: Any?): Any? {
        val container = union as UnkeyedDecodingContainer
        // Results group by index: 1 to 7 return Int, 0 and 8 to 15 return SeasonRecapLine, and 16
        // to 28 return UUID. Every other index, including 29 and negatives, returns SeasonCupStep
        // from the else branch.
        return when (index) {
            0 -> SkipHelpers.decodeBooleanUnkeyed(Boolean::class.javaPrimitiveType, container) as SeasonRecapLine
            1 -> SkipHelpers.decodeFloatUnkeyed(Float::class.javaPrimitiveType, container) as Int
            2 -> SkipHelpers.decodeDoubleUnkeyed(Double::class.javaPrimitiveType, container) as Int
            // Indices 3 to 6 read the unsigned widths by KClass, and index 7 reads with Int::class
            // directly.
            3 -> container.decode(UByte::class) as Int
            4 -> container.decode(UShort::class) as Int
            5 -> container.decode(UInt::class) as Int
            6 -> container.decode(ULong::class) as Int
            7 -> container.decode(Int::class) as Int
            8 -> container.decode(String::class) as SeasonRecapLine
            9 -> SkipHelpers.decodeByteUnkeyed(Byte::class.javaPrimitiveType, container) as SeasonRecapLine
            10 -> SkipHelpers.decodeShortUnkeyed(Short::class.javaPrimitiveType, container) as SeasonRecapLine
            // Helper calls receive the Java primitive class, such as Int::class.javaPrimitiveType
            // here, rather than the Kotlin KClass.
            11 -> SkipHelpers.decodeIntegerUnkeyed(Int::class.javaPrimitiveType, container) as SeasonRecapLine
            12 -> SkipHelpers.decodeLongUnkeyed(Long::class.javaPrimitiveType, container) as SeasonRecapLine
            13 -> SkipHelpers.decodeFloatUnkeyed(Float::class.javaPrimitiveType, container) as SeasonRecapLine
            14 -> SkipHelpers.decodeDoubleUnkeyed(Double::class.javaPrimitiveType, container) as SeasonRecapLine
            15 -> container.decode(UByte::class) as SeasonRecapLine
            16 -> container.decode(UShort::class) as UUID
            17 -> container.decode(UInt::class) as UUID
            18 -> container.decode(ULong::class) as UUID
            // Index 19 asks the container to decode a UUID as that type directly.
            19 -> container.decode(UUID::class) as UUID
            20 -> SkipHelpers.decodeBooleanUnkeyed(Boolean::class.javaPrimitiveType, container) as UUID
            21 -> container.decode(String::class) as UUID
            22 -> SkipHelpers.decodeByteUnkeyed(Byte::class.javaPrimitiveType, container) as UUID
            23 -> SkipHelpers.decodeShortUnkeyed(Short::class.javaPrimitiveType, container) as UUID
            24 -> SkipHelpers.decodeIntegerUnkeyed(Int::class.javaPrimitiveType, container) as UUID
            25 -> SkipHelpers.decodeLongUnkeyed(Long::class.javaPrimitiveType, container) as UUID
            26 -> SkipHelpers.decodeFloatUnkeyed(Float::class.javaPrimitiveType, container) as UUID
            27 -> SkipHelpers.decodeDoubleUnkeyed(Double::class.javaPrimitiveType, container) as UUID
            28 -> container.decode(UByte::class) as UUID
            else -> container.decode(UByte::class) as SeasonCupStep
        }
    }

    /**
     * Thirty shared instances cover indices 0 to 29; recapKind29 lands in the else branch.
     */
    companion object {
        @JvmField val recapKind0 = RecapDecoder(0)
        @JvmField val recapKind1 = RecapDecoder(1)
        @JvmField val recapKind2 = RecapDecoder(2)
        @JvmField val recapKind3 = RecapDecoder(3)
        @JvmField val recapKind4 = RecapDecoder(4)
        @JvmField val recapKind5 = RecapDecoder(5)
        @JvmField val recapKind6 = RecapDecoder(6)
        @JvmField val recapKind7 = RecapDecoder(7)
        @JvmField val recapKind8 = RecapDecoder(8)
        @JvmField val recapKind9 = RecapDecoder(9)
        @JvmField val recapKind10 = RecapDecoder(10)
        @JvmField val recapKind11 = RecapDecoder(11)
        @JvmField val recapKind12 = RecapDecoder(12)
        @JvmField val recapKind13 = RecapDecoder(13)
        @JvmField val recapKind14 = RecapDecoder(14)
        @JvmField val recapKind15 = RecapDecoder(15)
        @JvmField val recapKind16 = RecapDecoder(16)
        @JvmField val recapKind17 = RecapDecoder(17)
        @JvmField val recapKind18 = RecapDecoder(18)
        @JvmField val recapKind19 = RecapDecoder(19)
        @JvmField val recapKind20 = RecapDecoder(20)
        @JvmField val recapKind21 = RecapDecoder(21)
        @JvmField val recapKind22 = RecapDecoder(22)
        @JvmField val recapKind23 = RecapDecoder(23)
        @JvmField val recapKind24 = RecapDecoder(24)
        @JvmField val recapKind25 = RecapDecoder(25)
        @JvmField val recapKind26 = RecapDecoder(26)
        @JvmField val recapKind27 = RecapDecoder(27)
        @JvmField val recapKind28 = RecapDecoder(28)
        @JvmField val recapKind29 = RecapDecoder(29)
    }
}
