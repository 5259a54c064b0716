/*
 * Provides reusable functions that each decode one value from an UnkeyedDecodingContainer. A
 * single class serves all of them: invoke switches on kind and casts its argument to the
 * container. It then either calls the container's own decode method or passes the container to the
 * SkipHelpers routine for the matching number type. The companion object holds one shared instance
 * for each kind from 0 to 8.
 */
package match.engine

import hello.skip.SkipHelpers
import skip.lib.UnkeyedDecodingContainer

// Decodes one value from an unkeyed container; [kind] selects the decoded type.
internal class IndexedLambda(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Kinds 0 through 7 each select one type. Any other kind goes to the UByte branch,
        // including unsignedByteDecoder's 8 and any negative number.
        return when (kind) {
            0 -> {
                // Every branch casts p1 without a check, so any other argument throws
                // ClassCastException before anything is read.
                var v = p1 as UnkeyedDecodingContainer
                v.decode_I7RO_PI(ULong::class)
            }
            1 -> {
                var v = p1 as UnkeyedDecodingContainer
                v.decode(EngineCardEvent::class) as EngineCardEvent
            }
            2 -> {
                var container = p1 as UnkeyedDecodingContainer
                SkipHelpers.decodeByteUnkeyed(Byte::class, container)
            }
            3 -> {
                var container = p1 as UnkeyedDecodingContainer
                SkipHelpers.decodeShortUnkeyed(Short::class, container)
            }
            4 -> {
                var container = p1 as UnkeyedDecodingContainer
                SkipHelpers.decodeIntegerUnkeyed(Int::class, container)
            }
            5 -> {
                var container = p1 as UnkeyedDecodingContainer
                SkipHelpers.decodeLongUnkeyed(Long::class, container)
            }
            6 -> {
                var container = p1 as UnkeyedDecodingContainer
                SkipHelpers.decodeFloatUnkeyed(Float::class, container)
            }
            7 -> {
                var container = p1 as UnkeyedDecodingContainer
                SkipHelpers.decodeDoubleUnkeyed(Double::class, container)
            }
            else -> {
                var container = p1 as UnkeyedDecodingContainer
                container.decode_Wa3L5BU(UByte::class)
            }
        }
    }

    companion object {
        /**
         * Each field fixes one kind, so a caller can pass intDecoder, for example, wherever a
         * function from Any? to Any? is expected.
         */
        @JvmField val ulongDecoder = IndexedLambda(0)
        @JvmField val cardEventDecoder = IndexedLambda(1)
        @JvmField val byteDecoder = IndexedLambda(2)
        @JvmField val shortDecoder = IndexedLambda(3)
        @JvmField val intDecoder = IndexedLambda(4)
        @JvmField val longDecoder = IndexedLambda(5)
        @JvmField val floatDecoder = IndexedLambda(6)
        @JvmField val doubleDecoder = IndexedLambda(7)
        @JvmField val unsignedByteDecoder = IndexedLambda(8)
    }
}
