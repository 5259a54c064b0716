package kicker.game.core

import skip.foundation.UUID
import skip.lib.UnkeyedDecodingContainer

// Each selector decodes one value type from an unkeyed container and casts it to the element type.
class PlayoffPairValueDecoder(@JvmField val selector: Int): (Any?) -> Any? {
    /**
     * These are shared instances, one per selector, so callers reuse a decoder instead of building
     * one per call. Each field name gives the target type and the value read, so pairFromLong
     * reads a Long. Some pairs read the same type: pairFromLong and pairFromLongValue (0 and 26),
     * and likewise the Float (2, 27), Double (3, 28) and UByte (4, 29) decoders.
     */
    companion object {
        @JvmField val pairFromLong = PlayoffPairValueDecoder(0)
        @JvmField val pairFromBoolean = PlayoffPairValueDecoder(1)
        @JvmField val pairFromFloat = PlayoffPairValueDecoder(2)
        @JvmField val pairFromDouble = PlayoffPairValueDecoder(3)
        @JvmField val pairFromUByte = PlayoffPairValueDecoder(4)
        @JvmField val pairFromUShort = PlayoffPairValueDecoder(5)
        @JvmField val pairFromUInt = PlayoffPairValueDecoder(6)
        @JvmField val pairFromULong = PlayoffPairValueDecoder(7)
        @JvmField val pairDecoder = PlayoffPairValueDecoder(8)
        @JvmField val uuidFromBoolean = PlayoffPairValueDecoder(9)
        @JvmField val uuidFromString = PlayoffPairValueDecoder(10)
        @JvmField val uuidFromByte = PlayoffPairValueDecoder(11)
        @JvmField val pairFromString = PlayoffPairValueDecoder(12)
        @JvmField val uuidFromShort = PlayoffPairValueDecoder(13)
        @JvmField val uuidFromInt = PlayoffPairValueDecoder(14)
        @JvmField val uuidFromLong = PlayoffPairValueDecoder(15)
        @JvmField val uuidFromFloat = PlayoffPairValueDecoder(16)
        @JvmField val uuidFromDouble = PlayoffPairValueDecoder(17)
        @JvmField val uuidFromUByte = PlayoffPairValueDecoder(18)
        @JvmField val uuidFromUShort = PlayoffPairValueDecoder(19)
        @JvmField val uuidFromUInt = PlayoffPairValueDecoder(20)
        @JvmField val uuidFromULong = PlayoffPairValueDecoder(21)
        @JvmField val uuidDecoder = PlayoffPairValueDecoder(22)
        @JvmField val pairFromByte = PlayoffPairValueDecoder(23)
        @JvmField val pairFromShort = PlayoffPairValueDecoder(24)
        @JvmField val pairFromInt = PlayoffPairValueDecoder(25)
        @JvmField val pairFromLongValue = PlayoffPairValueDecoder(26)
        @JvmField val pairFromFloatValue = PlayoffPairValueDecoder(27)
        @JvmField val pairFromDoubleValue = PlayoffPairValueDecoder(28)
        @JvmField val pairFromUByteValue = PlayoffPairValueDecoder(29)
    }

    override fun invoke(p1: Any?): Any? {
        // A p1 that is not an UnkeyedDecodingContainer throws ClassCastException before any value
        // is read.
        val container = p1 as UnkeyedDecodingContainer
        // Each call consumes one element from the container. Selector 29 and any value outside 0
        // to 28 take the UByte branch. The decoded value must already be of the cast type, or the
        // cast throws ClassCastException.
        return when (selector) {
            0 -> container.decode(Long::class) as PlayoffPair
            1 -> container.decode(Boolean::class) as PlayoffPair
            2 -> container.decode(Float::class) as PlayoffPair
            3 -> container.decode(Double::class) as PlayoffPair
            4 -> container.decode(UByte::class) as PlayoffPair
            5 -> container.decode(UShort::class) as PlayoffPair
            6 -> container.decode(UInt::class) as PlayoffPair
            7 -> container.decode(ULong::class) as PlayoffPair
            8 -> container.decode(PlayoffPair::class) as PlayoffPair
            9 -> container.decode(Boolean::class) as UUID
            10 -> container.decode(String::class) as UUID
            11 -> container.decode(Byte::class) as UUID
            12 -> container.decode(String::class) as PlayoffPair
            13 -> container.decode(Short::class) as UUID
            14 -> container.decode(Int::class) as UUID
            15 -> container.decode(Long::class) as UUID
            16 -> container.decode(Float::class) as UUID
            17 -> container.decode(Double::class) as UUID
            18 -> container.decode(UByte::class) as UUID
            19 -> container.decode(UShort::class) as UUID
            20 -> container.decode(UInt::class) as UUID
            21 -> container.decode(ULong::class) as UUID
            22 -> container.decode(UUID::class) as UUID
            23 -> container.decode(Byte::class) as PlayoffPair
            24 -> container.decode(Short::class) as PlayoffPair
            25 -> container.decode(Int::class) as PlayoffPair
            26 -> container.decode(Long::class) as PlayoffPair
            27 -> container.decode(Float::class) as PlayoffPair
            28 -> container.decode(Double::class) as PlayoffPair
            else -> container.decode(UByte::class) as PlayoffPair
        }
    }
}
