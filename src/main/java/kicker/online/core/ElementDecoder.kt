/*
 * Turns a numeric kind into one fixed element-decoding call. invoke treats its argument as a
 * skip.lib UnkeyedDecodingContainer and asks it to decode the next element as the Kotlin class
 * that kind picks. It casts the decoded value to String for kinds 0 to 16 and to
 * UpcomingFixtureDTO for every other kind. The class is itself the function type (Any) -> Any, so
 * an instance can be passed wherever a plain decoding lambda is expected. Instances hold only the
 * immutable kind, which lets the companion keep one shared preset per kind from 0 to 29.
 */
package kicker.online.core

import skip.lib.UnkeyedDecodingContainer

// Decodes one element of an unkeyed container; kind selects the decoded type and the type the result is cast to.
class ElementDecoder(
    val kind: Int,
) : (Any) -> Any {
    /**
     * Both casts are checked: a container that is not an UnkeyedDecodingContainer, or a decoded
     * value not of the target type, throws ClassCastException before anything is returned. Kinds 4
     * to 15 and 17 to 28 walk the same order of classes, Boolean through ULong, and differ only in
     * the cast. For example, kind 8 decodes with Int::class and casts to String, while kind 21
     * decodes with Int::class and casts to UpcomingFixtureDTO.
     */
    override operator fun invoke(container: Any): Any = when (kind) {
        // Kinds 0 to 3 decode UShort, UInt, ULong and String, the same classes as kinds 13 to 16.
        0 -> (container as UnkeyedDecodingContainer).decode(UShort::class) as String
        1 -> (container as UnkeyedDecodingContainer).decode(UInt::class) as String
        2 -> (container as UnkeyedDecodingContainer).decode(ULong::class) as String
        3 -> (container as UnkeyedDecodingContainer).decode(String::class) as String
        4 -> (container as UnkeyedDecodingContainer).decode(Boolean::class) as String
        5 -> (container as UnkeyedDecodingContainer).decode(String::class) as String
        6 -> (container as UnkeyedDecodingContainer).decode(Byte::class) as String
        7 -> (container as UnkeyedDecodingContainer).decode(Short::class) as String
        8 -> (container as UnkeyedDecodingContainer).decode(Int::class) as String
        9 -> (container as UnkeyedDecodingContainer).decode(Long::class) as String
        10 -> (container as UnkeyedDecodingContainer).decode(Float::class) as String
        11 -> (container as UnkeyedDecodingContainer).decode(Double::class) as String
        12 -> (container as UnkeyedDecodingContainer).decode(UByte::class) as String
        13 -> (container as UnkeyedDecodingContainer).decode(UShort::class) as String
        14 -> (container as UnkeyedDecodingContainer).decode(UInt::class) as String
        15 -> (container as UnkeyedDecodingContainer).decode(ULong::class) as String
        16 -> (container as UnkeyedDecodingContainer).decode(String::class) as String
        // From kind 17 on, the result is cast to UpcomingFixtureDTO rather than String.
        17 -> (container as UnkeyedDecodingContainer).decode(Boolean::class) as UpcomingFixtureDTO
        18 -> (container as UnkeyedDecodingContainer).decode(String::class) as UpcomingFixtureDTO
        19 -> (container as UnkeyedDecodingContainer).decode(Byte::class) as UpcomingFixtureDTO
        20 -> (container as UnkeyedDecodingContainer).decode(Short::class) as UpcomingFixtureDTO
        21 -> (container as UnkeyedDecodingContainer).decode(Int::class) as UpcomingFixtureDTO
        22 -> (container as UnkeyedDecodingContainer).decode(Long::class) as UpcomingFixtureDTO
        23 -> (container as UnkeyedDecodingContainer).decode(Float::class) as UpcomingFixtureDTO
        24 -> (container as UnkeyedDecodingContainer).decode(Double::class) as UpcomingFixtureDTO
        25 -> (container as UnkeyedDecodingContainer).decode(UByte::class) as UpcomingFixtureDTO
        26 -> (container as UnkeyedDecodingContainer).decode(UShort::class) as UpcomingFixtureDTO
        27 -> (container as UnkeyedDecodingContainer).decode(UInt::class) as UpcomingFixtureDTO
        // The else branch below catches kind 29 and any value outside 0 to 28, negatives included,
        // and it alone decodes UpcomingFixtureDTO::class itself.
        28 -> (container as UnkeyedDecodingContainer).decode(ULong::class) as UpcomingFixtureDTO
        else -> (container as UnkeyedDecodingContainer).decode(UpcomingFixtureDTO::class) as UpcomingFixtureDTO
    }

    companion object {
        @JvmField
        val ushortDecoder = ElementDecoder(kind = 0)

        @JvmField
        val uintDecoder = ElementDecoder(kind = 1)

        @JvmField
        val ulongDecoder = ElementDecoder(kind = 2)

        @JvmField
        val stringDecoder = ElementDecoder(kind = 3)

        @JvmField
        val reflectedStringDecoder = ElementDecoder(kind = 4)

        @JvmField
        val stringValueDecoder = ElementDecoder(kind = 5)

        @JvmField
        val byteDecoder = ElementDecoder(kind = 6)

        @JvmField
        val shortDecoder = ElementDecoder(kind = 7)

        @JvmField
        val intDecoder = ElementDecoder(kind = 8)

        @JvmField
        val longDecoder = ElementDecoder(kind = 9)

        @JvmField
        val floatDecoder = ElementDecoder(kind = 10)

        @JvmField
        val doubleDecoder = ElementDecoder(kind = 11)

        @JvmField
        val ubyteDecoder = ElementDecoder(kind = 12)

        @JvmField
        val ushortValueDecoder = ElementDecoder(kind = 13)

        @JvmField
        val uintValueDecoder = ElementDecoder(kind = 14)

        @JvmField
        val ulongValueDecoder = ElementDecoder(kind = 15)

        @JvmField
        val fixtureDecoder = ElementDecoder(kind = 16)

        @JvmField
        val fixtureStringDecoder = ElementDecoder(kind = 17)

        @JvmField
        val fixtureByteDecoder = ElementDecoder(kind = 18)

        @JvmField
        val fixtureShortDecoder = ElementDecoder(kind = 19)

        @JvmField
        val fixtureIntDecoder = ElementDecoder(kind = 20)

        @JvmField
        val fixtureLongDecoder = ElementDecoder(kind = 21)

        @JvmField
        val fixtureFloatDecoder = ElementDecoder(kind = 22)

        @JvmField
        val fixtureDoubleDecoder = ElementDecoder(kind = 23)

        @JvmField
        val fixtureUbyteDecoder = ElementDecoder(kind = 24)

        @JvmField
        val fixtureUshortDecoder = ElementDecoder(kind = 25)

        @JvmField
        val fixtureUintDecoder = ElementDecoder(kind = 26)

        @JvmField
        val fixtureUlongDecoder = ElementDecoder(kind = 27)

        @JvmField
        val fixtureDefaultDecoder = ElementDecoder(kind = 28)

        /**
         * Kind 29 has no branch of its own and reaches else.
         */
        @JvmField
        val fixtureFallbackDecoder = ElementDecoder(kind = 29)
    }
}
