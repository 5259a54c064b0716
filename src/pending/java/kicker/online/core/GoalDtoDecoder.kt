/*
 * Maps a small integer index to one decode call on a skip.lib UnkeyedDecodingContainer, so a
 * caller can hold a plain (Any) -> Any? function per element type instead of writing its own when
 * block. The index is fixed at construction and invoke only reads it, so one instance can serve
 * any number of calls, and the companion holds ready instances for indexes 0 through 29. Signed
 * scalars and Boolean go through hello.skip.SkipHelpers with a Java primitive class, unsigned
 * types through the container's own decode_ methods with a Kotlin class, and the DTO indexes
 * through decode with CardDTO::class.
 */
package kicker.online.core

// Decodes one element from an unkeyed container; the index picks the element type.
class GoalDtoDecoder(@JvmField val index: Int) : ((Any) -> Any?) {
    companion object {
        @JvmField val decoder0 = GoalDtoDecoder(0)
        @JvmField val decoder1 = GoalDtoDecoder(1)
        @JvmField val decoder2 = GoalDtoDecoder(2)
        @JvmField val decoder3 = GoalDtoDecoder(3)
        @JvmField val decoder4 = GoalDtoDecoder(4)
        @JvmField val decoder5 = GoalDtoDecoder(5)
        @JvmField val decoder6 = GoalDtoDecoder(6)
        @JvmField val decoder7 = GoalDtoDecoder(7)
        @JvmField val decoder8 = GoalDtoDecoder(8)
        @JvmField val decoder9 = GoalDtoDecoder(9)
        @JvmField val decoder10 = GoalDtoDecoder(10)
        @JvmField val decoder11 = GoalDtoDecoder(11)
        @JvmField val decoder12 = GoalDtoDecoder(12)
        @JvmField val decoder13 = GoalDtoDecoder(13)
        @JvmField val decoder14 = GoalDtoDecoder(14)
        @JvmField val decoder15 = GoalDtoDecoder(15)
        @JvmField val decoder16 = GoalDtoDecoder(16)
        @JvmField val decoder17 = GoalDtoDecoder(17)
        @JvmField val decoder18 = GoalDtoDecoder(18)
        @JvmField val decoder19 = GoalDtoDecoder(19)
        @JvmField val decoder20 = GoalDtoDecoder(20)
        @JvmField val decoder21 = GoalDtoDecoder(21)
        @JvmField val decoder22 = GoalDtoDecoder(22)
        @JvmField val decoder23 = GoalDtoDecoder(23)
        @JvmField val decoder24 = GoalDtoDecoder(24)
        @JvmField val decoder25 = GoalDtoDecoder(25)
        @JvmField val decoder26 = GoalDtoDecoder(26)
        @JvmField val decoder27 = GoalDtoDecoder(27)
        @JvmField val decoder28 = GoalDtoDecoder(28)
        @JvmField val decoder29 = GoalDtoDecoder(29)
    }

    /**
     * Each result is returned as decoded: a scalar for the scalar indexes, a CardDTO for 9 and 23.
     */
    override fun invoke(p1: Any): Any? {
        // The argument is typed Any to fit the function type, so anything that is not an
        // UnkeyedDecodingContainer makes this cast throw ClassCastException before any decoding
        // starts.
        val toDecode = (p1 as skip.lib.UnkeyedDecodingContainer)
        // The index table repeats its types. Indexes 0 to 4 and 13 to 18 give signed numbers and
        // Boolean, 5 to 8 and 19 to 22 give the four unsigned types, and 11, 25 and 27 give
        // String. Indexes 12 and 26 give Byte.
        when (index) {
            // Signed primitives pass the Java primitive class, here java.lang.Short.TYPE, together
            // with the container to the shared helper.
            0 -> return hello.skip.SkipHelpers.decodeShortUnkeyed(kotlin.jvm.internal.f0.a, java.lang.Short.TYPE, toDecode)
            1 -> return hello.skip.SkipHelpers.decodeIntegerUnkeyed(kotlin.jvm.internal.f0.a, java.lang.Integer.TYPE, toDecode)
            2 -> return hello.skip.SkipHelpers.decodeLongUnkeyed(kotlin.jvm.internal.f0.a, java.lang.Long.TYPE, toDecode)
            3 -> return hello.skip.SkipHelpers.decodeFloatUnkeyed(kotlin.jvm.internal.f0.a, java.lang.Float.TYPE, toDecode)
            4 -> return hello.skip.SkipHelpers.decodeDoubleUnkeyed(kotlin.jvm.internal.f0.a, java.lang.Double.TYPE, toDecode)
            // Unsigned types use the container's own decode_ methods with the Kotlin class, UByte
            // here, rather than the shared helper.
            5 -> return toDecode.decode_Wa3L5BU(UByte::class)
            6 -> return toDecode.decode_BwKQO78(UShort::class)
            7 -> return toDecode.decode_OGnWXxg(UInt::class)
            8 -> return toDecode.decode_I7RO_PI(ULong::class)
            // The generic decode result is cast to CardDTO, so a value of another type makes the
            // cast throw.
            9 -> return toDecode.decode(CardDTO::class) as CardDTO
            10 -> return hello.skip.SkipHelpers.decodeBooleanUnkeyed(kotlin.jvm.internal.f0.a, java.lang.Boolean.TYPE, toDecode)
            11 -> return toDecode.decode_3(String::class)
            12 -> return hello.skip.SkipHelpers.decodeByteUnkeyed(kotlin.jvm.internal.f0.a, java.lang.Byte.TYPE, toDecode)
            13 -> return hello.skip.SkipHelpers.decodeShortUnkeyed(kotlin.jvm.internal.f0.a, java.lang.Short.TYPE, toDecode)
            14 -> return hello.skip.SkipHelpers.decodeIntegerUnkeyed(kotlin.jvm.internal.f0.a, java.lang.Integer.TYPE, toDecode)
            15 -> return hello.skip.SkipHelpers.decodeLongUnkeyed(kotlin.jvm.internal.f0.a, java.lang.Long.TYPE, toDecode)
            16 -> return hello.skip.SkipHelpers.decodeBooleanUnkeyed(kotlin.jvm.internal.f0.a, java.lang.Boolean.TYPE, toDecode)
            17 -> return hello.skip.SkipHelpers.decodeFloatUnkeyed(kotlin.jvm.internal.f0.a, java.lang.Float.TYPE, toDecode)
            18 -> return hello.skip.SkipHelpers.decodeDoubleUnkeyed(kotlin.jvm.internal.f0.a, java.lang.Double.TYPE, toDecode)
            19 -> return toDecode.decode_Wa3L5BU(UByte::class)
            20 -> return toDecode.decode_BwKQO78(UShort::class)
            21 -> return toDecode.decode_OGnWXxg(UInt::class)
            22 -> return toDecode.decode_I7RO_PI(ULong::class)
            23 -> return toDecode.decode(CardDTO::class) as CardDTO
            24 -> return hello.skip.SkipHelpers.decodeBooleanUnkeyed(kotlin.jvm.internal.f0.a, java.lang.Boolean.TYPE, toDecode)
            25 -> return toDecode.decode_3(String::class)
            26 -> return hello.skip.SkipHelpers.decodeByteUnkeyed(kotlin.jvm.internal.f0.a, java.lang.Byte.TYPE, toDecode)
            27 -> return toDecode.decode_3(String::class)
            // Index 29 has no case of its own and falls to the else branch, which reads an Int.
            // Any unlisted index, including negatives or 30 and up, does the same, so an
            // out-of-table index still yields an Int and raises no error.
            28 -> return hello.skip.SkipHelpers.decodeShortUnkeyed(kotlin.jvm.internal.f0.a, java.lang.Short.TYPE, toDecode)
            else -> return hello.skip.SkipHelpers.decodeIntegerUnkeyed(kotlin.jvm.internal.f0.a, java.lang.Integer.TYPE, toDecode)
        }
    }
}
