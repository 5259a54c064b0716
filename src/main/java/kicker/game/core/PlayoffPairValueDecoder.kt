package kicker.game.core

import skip.foundation.UUID
import skip.lib.UnkeyedDecodingContainer

// Each selector decodes one value type from an unkeyed container and returns it as decoded.
class PlayoffPairValueDecoder(@JvmField val selector: Int): (Any?) -> Any? {
    /**
     * These are shared instances, one per selector, so callers reuse a decoder instead of building
     * one per call. Each field name gives the element type it serves and the value read, so
     * pairFromLong reads a Long and returns that Long. Some pairs read the same type: pairFromLong
     * and pairFromLongValue (0 and 26), and likewise the Float (2, 27), Double (3, 28) and UByte
     * (4, 29) decoders.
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
        // to 28 take the UByte branch. Only selectors 8 and 22 decode a PlayoffPair and a UUID.
        return when (selector) {
            0 -> container.decode(Long::class)
            1 -> container.decode(Boolean::class)
            2 -> container.decode(Float::class)
            3 -> container.decode(Double::class)
            4 -> container.decode(UByte::class)
            5 -> container.decode(UShort::class)
            6 -> container.decode(UInt::class)
            7 -> container.decode(ULong::class)
            8 -> container.decode(PlayoffPair::class) as PlayoffPair
            9 -> container.decode(Boolean::class)
            10 -> container.decode(String::class)
            11 -> container.decode(Byte::class)
            12 -> container.decode(String::class)
            13 -> container.decode(Short::class)
            14 -> container.decode(Int::class)
            15 -> container.decode(Long::class)
            16 -> container.decode(Float::class)
            17 -> container.decode(Double::class)
            18 -> container.decode(UByte::class)
            19 -> container.decode(UShort::class)
            20 -> container.decode(UInt::class)
            21 -> container.decode(ULong::class)
            22 -> container.decode(UUID::class) as UUID
            23 -> container.decode(Byte::class)
            24 -> container.decode(Short::class)
            25 -> container.decode(Int::class)
            26 -> container.decode(Long::class)
            27 -> container.decode(Float::class)
            28 -> container.decode(Double::class)
            else -> container.decode(UByte::class)
        }
    }
}
