/*
 * Adapts an unkeyed decoding container to a plain function type by decoding one value whose type
 * is picked by the integer kind set at construction. Each invoke call asks the given container for
 * a single value of that type, so repeated calls on the same container read consecutive elements.
 * Kinds 0 through 28 map to explicit types, several of them repeated, while any other kind decodes
 * an Int. The companion supplies one shared instance for each kind from 0 to 29, which callers can
 * pass wherever a decoding function is expected.
 */
package kicker.game.core

import skip.lib.UnkeyedDecodingContainer

class PlayerTypeDecoder(val kind: Int): (Any) -> Any? {
    /**
     * Every branch casts the argument to UnkeyedDecodingContainer, so passing anything else throws
     * ClassCastException. Errors raised by the container's decode are not handled here and pass
     * through to the caller.
     */
    override fun invoke(p1: Any): Any? {
        // Only kind 9 decodes Team and only kind 23 decodes Player. String appears under 11, 13
        // and 26, Byte under 12, 24 and 27, and Boolean under 2, 10 and 25, so those kinds produce
        // the same result.
        return when (kind) {
            0 -> (p1 as UnkeyedDecodingContainer).decode(Int::class)
            1 -> (p1 as UnkeyedDecodingContainer).decode(Long::class)
            2 -> (p1 as UnkeyedDecodingContainer).decode(Boolean::class)
            3 -> (p1 as UnkeyedDecodingContainer).decode(Float::class)
            4 -> (p1 as UnkeyedDecodingContainer).decode(Double::class)
            5 -> (p1 as UnkeyedDecodingContainer).decode(UByte::class)
            6 -> (p1 as UnkeyedDecodingContainer).decode(UShort::class)
            7 -> (p1 as UnkeyedDecodingContainer).decode(UInt::class)
            8 -> (p1 as UnkeyedDecodingContainer).decode(ULong::class)
            9 -> (p1 as UnkeyedDecodingContainer).decode(Team::class)
            10 -> (p1 as UnkeyedDecodingContainer).decode(Boolean::class)
            11 -> (p1 as UnkeyedDecodingContainer).decode(String::class)
            12 -> (p1 as UnkeyedDecodingContainer).decode(Byte::class)
            13 -> (p1 as UnkeyedDecodingContainer).decode(String::class)
            14 -> (p1 as UnkeyedDecodingContainer).decode(Short::class)
            15 -> (p1 as UnkeyedDecodingContainer).decode(Int::class)
            16 -> (p1 as UnkeyedDecodingContainer).decode(Long::class)
            17 -> (p1 as UnkeyedDecodingContainer).decode(Float::class)
            18 -> (p1 as UnkeyedDecodingContainer).decode(Double::class)
            19 -> (p1 as UnkeyedDecodingContainer).decode(UByte::class)
            20 -> (p1 as UnkeyedDecodingContainer).decode(UShort::class)
            21 -> (p1 as UnkeyedDecodingContainer).decode(UInt::class)
            22 -> (p1 as UnkeyedDecodingContainer).decode(ULong::class)
            23 -> (p1 as UnkeyedDecodingContainer).decode(Player::class)
            24 -> (p1 as UnkeyedDecodingContainer).decode(Byte::class)
            25 -> (p1 as UnkeyedDecodingContainer).decode(Boolean::class)
            26 -> (p1 as UnkeyedDecodingContainer).decode(String::class)
            27 -> (p1 as UnkeyedDecodingContainer).decode(Byte::class)
            28 -> (p1 as UnkeyedDecodingContainer).decode(Short::class)
            else -> (p1 as UnkeyedDecodingContainer).decode(Int::class)
        }
    }
    /**
     * Each preset is built once with the companion and shared by all callers. The final preset,
     * kind 29, has no case of its own and depends on the Int fallback, so changing that fallback
     * changes what it decodes.
     */
    companion object {
        val intTeam = PlayerTypeDecoder(kind = 0)
        val longTeam = PlayerTypeDecoder(kind = 1)
        val booleanLeague = PlayerTypeDecoder(kind = 2)
        val floatTeam = PlayerTypeDecoder(kind = 3)
        val doubleTeam = PlayerTypeDecoder(kind = 4)
        val ubyteTeam = PlayerTypeDecoder(kind = 5)
        val ushortTeam = PlayerTypeDecoder(kind = 6)
        val uintTeam = PlayerTypeDecoder(kind = 7)
        val ulongTeam = PlayerTypeDecoder(kind = 8)
        val teamObject = PlayerTypeDecoder(kind = 9)
        val booleanPlayer = PlayerTypeDecoder(kind = 10)
        val stringPlayer = PlayerTypeDecoder(kind = 11)
        val bytePlayer = PlayerTypeDecoder(kind = 12)
        val stringLeague = PlayerTypeDecoder(kind = 13)
        val shortPlayer = PlayerTypeDecoder(kind = 14)
        val intPlayer = PlayerTypeDecoder(kind = 15)
        val longPlayer = PlayerTypeDecoder(kind = 16)
        val floatPlayer = PlayerTypeDecoder(kind = 17)
        val doublePlayer = PlayerTypeDecoder(kind = 18)
        val ubytePlayer = PlayerTypeDecoder(kind = 19)
        val ushortPlayer = PlayerTypeDecoder(kind = 20)
        val uintPlayer = PlayerTypeDecoder(kind = 21)
        val ulongPlayer = PlayerTypeDecoder(kind = 22)
        val playerObject = PlayerTypeDecoder(kind = 23)
        val byteLeague = PlayerTypeDecoder(kind = 24)
        val booleanMatchResult = PlayerTypeDecoder(kind = 25)
        val stringMatchResult = PlayerTypeDecoder(kind = 26)
        val byteMatchResult = PlayerTypeDecoder(kind = 27)
        val shortMatchResult = PlayerTypeDecoder(kind = 28)
        val intMatchResult = PlayerTypeDecoder(kind = 29)
    }
}
