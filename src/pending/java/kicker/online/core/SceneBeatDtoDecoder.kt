/*
 * Picks one decode call on a skip.lib UnkeyedDecodingContainer by a fixed index and casts the
 * value read to one of three DTO types, returning it as a non-null Any. The index is set once at
 * construction and only read in invoke, so the thirty companion instances, decoderN with index N,
 * can be shared across calls. Indexes 0 to 7 cast to SceneBeatDTO, 8 to 14 and 28 onward to
 * CardDTO, and 15 to 27 to MatchDTO. Only 7 and 18 ask the container for a DTO type directly; the
 * rest read a scalar through hello.skip.SkipHelpers or an unsigned decode_ method.
 */
package kicker.online.core

// Decodes one element from an unkeyed container; the index picks the element type and the DTO type the result is cast to.
class SceneBeatDtoDecoder(@JvmField val index: Int) : ((Any) -> Any) {
    companion object {
        @JvmField val decoder0 = SceneBeatDtoDecoder(0)
        @JvmField val decoder1 = SceneBeatDtoDecoder(1)
        @JvmField val decoder2 = SceneBeatDtoDecoder(2)
        @JvmField val decoder3 = SceneBeatDtoDecoder(3)
        @JvmField val decoder4 = SceneBeatDtoDecoder(4)
        @JvmField val decoder5 = SceneBeatDtoDecoder(5)
        @JvmField val decoder6 = SceneBeatDtoDecoder(6)
        @JvmField val decoder7 = SceneBeatDtoDecoder(7)
        @JvmField val decoder8 = SceneBeatDtoDecoder(8)
        @JvmField val decoder9 = SceneBeatDtoDecoder(9)
        @JvmField val decoder10 = SceneBeatDtoDecoder(10)
        @JvmField val decoder11 = SceneBeatDtoDecoder(11)
        @JvmField val decoder12 = SceneBeatDtoDecoder(12)
        @JvmField val decoder13 = SceneBeatDtoDecoder(13)
        @JvmField val decoder14 = SceneBeatDtoDecoder(14)
        @JvmField val decoder15 = SceneBeatDtoDecoder(15)
        @JvmField val decoder16 = SceneBeatDtoDecoder(16)
        @JvmField val decoder17 = SceneBeatDtoDecoder(17)
        @JvmField val decoder18 = SceneBeatDtoDecoder(18)
        @JvmField val decoder19 = SceneBeatDtoDecoder(19)
        @JvmField val decoder20 = SceneBeatDtoDecoder(20)
        @JvmField val decoder21 = SceneBeatDtoDecoder(21)
        @JvmField val decoder22 = SceneBeatDtoDecoder(22)
        @JvmField val decoder23 = SceneBeatDtoDecoder(23)
        @JvmField val decoder24 = SceneBeatDtoDecoder(24)
        @JvmField val decoder25 = SceneBeatDtoDecoder(25)
        @JvmField val decoder26 = SceneBeatDtoDecoder(26)
        @JvmField val decoder27 = SceneBeatDtoDecoder(27)
        @JvmField val decoder28 = SceneBeatDtoDecoder(28)
        @JvmField val decoder29 = SceneBeatDtoDecoder(29)
    }

    /**
     * Unlike GoalDtoDecoder, the return type is non-null Any and every branch ends in a cast to a
     * non-null DTO type. A null read from the container therefore makes the cast throw instead of
     * being returned.
     */
    override fun invoke(p1: Any): Any {
        // Any argument that is not an UnkeyedDecodingContainer makes this cast throw
        // ClassCastException before anything is read.
        val toDecode = (p1 as skip.lib.UnkeyedDecodingContainer)
        when (index) {
            // The scalar order runs Byte, Short, Int, Long, Float, Double, UByte, UShort, UInt,
            // ULong and continues across the DTO groups. The SceneBeatDTO group starts this
            // sequence at Long.
            0 -> return hello.skip.SkipHelpers.decodeLongUnkeyed(kotlin.jvm.internal.f0.a, java.lang.Long.TYPE, toDecode) as SceneBeatDTO
            1 -> return hello.skip.SkipHelpers.decodeFloatUnkeyed(kotlin.jvm.internal.f0.a, java.lang.Float.TYPE, toDecode) as SceneBeatDTO
            2 -> return hello.skip.SkipHelpers.decodeDoubleUnkeyed(kotlin.jvm.internal.f0.a, java.lang.Double.TYPE, toDecode) as SceneBeatDTO
            3 -> return toDecode.decode_Wa3L5BU(UByte::class) as SceneBeatDTO
            4 -> return toDecode.decode_BwKQO78(UShort::class) as SceneBeatDTO
            5 -> return toDecode.decode_OGnWXxg(UInt::class) as SceneBeatDTO
            6 -> return toDecode.decode_I7RO_PI(ULong::class) as SceneBeatDTO
            7 -> return toDecode.decode(SceneBeatDTO::class) as SceneBeatDTO
            8 -> return hello.skip.SkipHelpers.decodeByteUnkeyed(kotlin.jvm.internal.f0.a, java.lang.Byte.TYPE, toDecode) as CardDTO
            9 -> return hello.skip.SkipHelpers.decodeShortUnkeyed(kotlin.jvm.internal.f0.a, java.lang.Short.TYPE, toDecode) as CardDTO
            10 -> return hello.skip.SkipHelpers.decodeIntegerUnkeyed(kotlin.jvm.internal.f0.a, java.lang.Integer.TYPE, toDecode) as CardDTO
            11 -> return hello.skip.SkipHelpers.decodeLongUnkeyed(kotlin.jvm.internal.f0.a, java.lang.Long.TYPE, toDecode) as CardDTO
            12 -> return hello.skip.SkipHelpers.decodeFloatUnkeyed(kotlin.jvm.internal.f0.a, java.lang.Float.TYPE, toDecode) as CardDTO
            13 -> return hello.skip.SkipHelpers.decodeDoubleUnkeyed(kotlin.jvm.internal.f0.a, java.lang.Double.TYPE, toDecode) as CardDTO
            14 -> return toDecode.decode_Wa3L5BU(UByte::class) as CardDTO
            // The cast target changes at index 15 while the scalar sequence carries on. Index 14
            // reads a UByte cast to CardDTO, and index 15 reads a UShort cast to MatchDTO.
            15 -> return toDecode.decode_BwKQO78(UShort::class) as MatchDTO
            16 -> return toDecode.decode_OGnWXxg(UInt::class) as MatchDTO
            17 -> return toDecode.decode_I7RO_PI(ULong::class) as MatchDTO
            // Worked example: decoder18 takes this branch, asks the container for MatchDTO::class
            // and returns that object typed as MatchDTO.
            18 -> return toDecode.decode(MatchDTO::class) as MatchDTO
            19 -> return hello.skip.SkipHelpers.decodeBooleanUnkeyed(kotlin.jvm.internal.f0.a, java.lang.Boolean.TYPE, toDecode) as MatchDTO
            20 -> return toDecode.decode_3(String::class) as MatchDTO
            21 -> return hello.skip.SkipHelpers.decodeByteUnkeyed(kotlin.jvm.internal.f0.a, java.lang.Byte.TYPE, toDecode) as MatchDTO
            22 -> return hello.skip.SkipHelpers.decodeShortUnkeyed(kotlin.jvm.internal.f0.a, java.lang.Short.TYPE, toDecode) as MatchDTO
            23 -> return hello.skip.SkipHelpers.decodeIntegerUnkeyed(kotlin.jvm.internal.f0.a, java.lang.Integer.TYPE, toDecode) as MatchDTO
            24 -> return hello.skip.SkipHelpers.decodeLongUnkeyed(kotlin.jvm.internal.f0.a, java.lang.Long.TYPE, toDecode) as MatchDTO
            25 -> return hello.skip.SkipHelpers.decodeFloatUnkeyed(kotlin.jvm.internal.f0.a, java.lang.Float.TYPE, toDecode) as MatchDTO
            26 -> return hello.skip.SkipHelpers.decodeDoubleUnkeyed(kotlin.jvm.internal.f0.a, java.lang.Double.TYPE, toDecode) as MatchDTO
            27 -> return toDecode.decode_Wa3L5BU(UByte::class) as MatchDTO
            // Index 28 reads a UShort. Index 29 and any other unlisted index, for example 35 or
            // -1, reach the else branch, which reads a UInt and casts it to CardDTO.
            28 -> return toDecode.decode_BwKQO78(UShort::class) as CardDTO
            else -> return toDecode.decode_OGnWXxg(UInt::class) as CardDTO
        }
    }
}
