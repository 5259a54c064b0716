/*
 * Adapts an unkeyed decoding container to a plain function type by decoding one value whose type
 * is picked by the integer kind fixed at construction. Each invoke call asks the container passed
 * in for a single value of that type, so calling it repeatedly on one container reads consecutive
 * elements. Kinds 0 through 28 each name a type, with several types repeated under different
 * kinds, and any other kind decodes a String. The companion holds one shared instance for every
 * kind from 0 to 29, so callers can pass a ready-made function instead of building one.
 */
package kicker.game.core

import skip.foundation.UUID
import skip.lib.UnkeyedDecodingContainer

class MultiTypeDecoder(val kind: Int): (Any) -> Any? {
    /**
     * The argument is typed Any to fit the function signature, but every branch casts it to
     * UnkeyedDecodingContainer, so any other object throws ClassCastException before decoding
     * starts. Decoding errors from the container are not caught here and reach the caller.
     */
    override fun invoke(p1: Any): Any? {
        // The same type appears under several kinds: ULong under 0, 13 and 26, Boolean under 2, 15
        // and 28, and String under 3, 16 and the fallback. Kind 14 decodes ImportedWorld and kind
        // 27 decodes UUID.
        return when (kind) {
            0 -> (p1 as UnkeyedDecodingContainer).decode(ULong::class)
            1 -> (p1 as UnkeyedDecodingContainer).decode(Team::class)
            2 -> (p1 as UnkeyedDecodingContainer).decode(Boolean::class)
            3 -> (p1 as UnkeyedDecodingContainer).decode(String::class)
            4 -> (p1 as UnkeyedDecodingContainer).decode(Byte::class)
            5 -> (p1 as UnkeyedDecodingContainer).decode(Short::class)
            6 -> (p1 as UnkeyedDecodingContainer).decode(Int::class)
            7 -> (p1 as UnkeyedDecodingContainer).decode(Long::class)
            8 -> (p1 as UnkeyedDecodingContainer).decode(Float::class)
            9 -> (p1 as UnkeyedDecodingContainer).decode(Double::class)
            10 -> (p1 as UnkeyedDecodingContainer).decode(UByte::class)
            11 -> (p1 as UnkeyedDecodingContainer).decode(UShort::class)
            12 -> (p1 as UnkeyedDecodingContainer).decode(UInt::class)
            13 -> (p1 as UnkeyedDecodingContainer).decode(ULong::class)
            14 -> (p1 as UnkeyedDecodingContainer).decode(ImportedWorld::class)
            15 -> (p1 as UnkeyedDecodingContainer).decode(Boolean::class)
            16 -> (p1 as UnkeyedDecodingContainer).decode(String::class)
            17 -> (p1 as UnkeyedDecodingContainer).decode(Byte::class)
            18 -> (p1 as UnkeyedDecodingContainer).decode(Short::class)
            19 -> (p1 as UnkeyedDecodingContainer).decode(Int::class)
            20 -> (p1 as UnkeyedDecodingContainer).decode(Long::class)
            21 -> (p1 as UnkeyedDecodingContainer).decode(Float::class)
            22 -> (p1 as UnkeyedDecodingContainer).decode(Double::class)
            23 -> (p1 as UnkeyedDecodingContainer).decode(UByte::class)
            24 -> (p1 as UnkeyedDecodingContainer).decode(UShort::class)
            25 -> (p1 as UnkeyedDecodingContainer).decode(UInt::class)
            26 -> (p1 as UnkeyedDecodingContainer).decode(ULong::class)
            27 -> (p1 as UnkeyedDecodingContainer).decode(UUID::class)
            28 -> (p1 as UnkeyedDecodingContainer).decode(Boolean::class)
            else -> (p1 as UnkeyedDecodingContainer).decode(String::class)
        }
    }
    /**
     * Each preset is created once with the companion and reused. The last one, kind 29, has no
     * branch of its own and relies on the String fallback.
     */
    companion object {
        val ulongTeam = MultiTypeDecoder(kind = 0)
        val teamObject = MultiTypeDecoder(kind = 1)
        val booleanTeam = MultiTypeDecoder(kind = 2)
        val stringTeam = MultiTypeDecoder(kind = 3)
        val byteTeam = MultiTypeDecoder(kind = 4)
        val shortTeam = MultiTypeDecoder(kind = 5)
        val intTeam = MultiTypeDecoder(kind = 6)
        val longTeam = MultiTypeDecoder(kind = 7)
        val floatTeam = MultiTypeDecoder(kind = 8)
        val doubleTeam = MultiTypeDecoder(kind = 9)
        val ubyteTeam = MultiTypeDecoder(kind = 10)
        val ushortWorld = MultiTypeDecoder(kind = 11)
        val uintWorld = MultiTypeDecoder(kind = 12)
        val ulongWorld = MultiTypeDecoder(kind = 13)
        val worldObject = MultiTypeDecoder(kind = 14)
        val booleanWorld = MultiTypeDecoder(kind = 15)
        val stringWorld = MultiTypeDecoder(kind = 16)
        val byteWorld = MultiTypeDecoder(kind = 17)
        val shortWorld = MultiTypeDecoder(kind = 18)
        val intWorld = MultiTypeDecoder(kind = 19)
        val longWorld = MultiTypeDecoder(kind = 20)
        val floatWorld = MultiTypeDecoder(kind = 21)
        val doubleWorld = MultiTypeDecoder(kind = 22)
        val ubyteWorld = MultiTypeDecoder(kind = 23)
        val ushortUuid = MultiTypeDecoder(kind = 24)
        val uintUuid = MultiTypeDecoder(kind = 25)
        val ulongUuid = MultiTypeDecoder(kind = 26)
        val uuidObject = MultiTypeDecoder(kind = 27)
        val booleanUuid = MultiTypeDecoder(kind = 28)
        val stringUuid = MultiTypeDecoder(kind = 29)
    }
}
