/*
 * Turns a tag into a decoding function: each instance, called with an unkeyed decoding container,
 * reads the next value as the primitive, unsigned, String, Team or Player type its tag selects and
 * returns it as Any. The companion holds one shared instance for each tag from 0 to 29, and the
 * tag is the only state, so callers pass those fields and reuse them freely.
 */
package kicker.game.core

import hello.skip.SkipHelpers
import skip.lib.UnkeyedDecodingContainer

// Each shared instance decodes one kind of value from an unkeyed container, chosen by its tag.
class CoreValueDecoder(@JvmField val tag: Int): (Any?) -> Any? {
    /**
     * Dispatches on tag to a single decode call; because the return type is Any, unsigned and
     * primitive results come back boxed and callers must cast them to the type their tag implies.
     */
    override fun invoke(param: Any?): Any {
        // A null param fails here with a NullPointerException and any other container type with a
        // ClassCastException, before the tag is looked at.
        val container = param!! as UnkeyedDecodingContainer

        // Several tags decode alike: 0 and 14 both read Float, 9, 21 and 24 read Byte, and 8, 10
        // and 23 read String, so choosing among those fields does not change what is read.
        return when (tag) {
            0 -> SkipHelpers.decodeFloatUnkeyed(Float::class, container)
            1 -> SkipHelpers.decodeDoubleUnkeyed(Double::class, container)
            2 -> container.decode_Wa3L5BU(UByte::class)
            3 -> container.decode_BwKQO78(UShort::class)
            4 -> container.decode_OGnWXxg(UInt::class)
            5 -> container.decode_I7RO_PI(ULong::class)
            // Casting to Team makes any other decoded object throw a ClassCastException here; tag
            // 20 does the same for Player.
            6 -> container.decode(Team::class) as Team
            7 -> SkipHelpers.decodeBooleanUnkeyed(Boolean::class, container)
            // The !! turns a null string into a NullPointerException, so tags 8, 10 and 23 never
            // return null.
            8 -> container.decode_3(String::class)!!
            9 -> SkipHelpers.decodeByteUnkeyed(Byte::class, container)
            10 -> container.decode_3(String::class)!!
            11 -> SkipHelpers.decodeShortUnkeyed(Short::class, container)
            12 -> SkipHelpers.decodeIntegerUnkeyed(Int::class, container)
            13 -> SkipHelpers.decodeLongUnkeyed(Long::class, container)
            14 -> SkipHelpers.decodeFloatUnkeyed(Float::class, container)
            15 -> SkipHelpers.decodeDoubleUnkeyed(Double::class, container)
            16 -> container.decode_Wa3L5BU(UByte::class)
            17 -> container.decode_BwKQO78(UShort::class)
            18 -> container.decode_OGnWXxg(UInt::class)
            19 -> container.decode_I7RO_PI(ULong::class)
            20 -> container.decode(Player::class) as Player
            21 -> SkipHelpers.decodeByteUnkeyed(Byte::class, container)
            22 -> SkipHelpers.decodeBooleanUnkeyed(Boolean::class, container)
            23 -> container.decode_3(String::class)!!
            24 -> SkipHelpers.decodeByteUnkeyed(Byte::class, container)
            25 -> SkipHelpers.decodeShortUnkeyed(Short::class, container)
            26 -> SkipHelpers.decodeIntegerUnkeyed(Int::class, container)
            27 -> SkipHelpers.decodeLongUnkeyed(Long::class, container)
            // Tag 28 is the last explicit branch; tag 29 and any negative or larger tag take the
            // else below and read a Double.
            28 -> SkipHelpers.decodeFloatUnkeyed(Float::class, container)
            else -> SkipHelpers.decodeDoubleUnkeyed(Double::class, container)
        }
    }

    /**
     * Each field wraps one fixed tag, and invoke reads nothing but that immutable tag, so one
     * instance serves any number of calls.
     */
    companion object {
        @JvmField val decodeTeamFloat = CoreValueDecoder(0)
        @JvmField val decodeTeamDouble = CoreValueDecoder(1)
        @JvmField val decodeTeamUByte = CoreValueDecoder(2)
        @JvmField val decodeTeamUShort = CoreValueDecoder(3)
        @JvmField val decodeTeamUInt = CoreValueDecoder(4)
        @JvmField val decodeTeamULong = CoreValueDecoder(5)
        @JvmField val decodeTeamDirect = CoreValueDecoder(6)
        @JvmField val decodePlayerBoolean = CoreValueDecoder(7)
        @JvmField val decodePlayerString = CoreValueDecoder(8)
        @JvmField val decodePlayerByte = CoreValueDecoder(9)
        @JvmField val decodeLeagueString = CoreValueDecoder(10)
        @JvmField val decodePlayerShort = CoreValueDecoder(11)
        @JvmField val decodePlayerInt = CoreValueDecoder(12)
        @JvmField val decodePlayerLong = CoreValueDecoder(13)
        @JvmField val decodePlayerFloat = CoreValueDecoder(14)
        @JvmField val decodePlayerDouble = CoreValueDecoder(15)
        @JvmField val decodePlayerUByte = CoreValueDecoder(16)
        @JvmField val decodePlayerUShort = CoreValueDecoder(17)
        @JvmField val decodePlayerUInt = CoreValueDecoder(18)
        @JvmField val decodePlayerULong = CoreValueDecoder(19)
        @JvmField val decodePlayerDirect = CoreValueDecoder(20)
        @JvmField val decodeLeagueByte = CoreValueDecoder(21)
        @JvmField val decodeMatchBoolean = CoreValueDecoder(22)
        @JvmField val decodeMatchString = CoreValueDecoder(23)
        @JvmField val decodeMatchByte = CoreValueDecoder(24)
        @JvmField val decodeMatchShort = CoreValueDecoder(25)
        @JvmField val decodeMatchInt = CoreValueDecoder(26)
        @JvmField val decodeMatchLong = CoreValueDecoder(27)
        @JvmField val decodeMatchFloat = CoreValueDecoder(28)
        /**
         * Tag 29 has no branch of its own, so this instance is handled by the else case and
         * decodes a Double.
         */
        @JvmField val decodeMatchDouble = CoreValueDecoder(29)
    }
}
