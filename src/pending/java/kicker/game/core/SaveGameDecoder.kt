/*
 * Turns a tag into a decoding function over save data, returning the value as Any. The tag picks
 * both the value type (a primitive, unsigned number, String, SaveEngine.GameSave or League) and
 * which of two container kinds the parameter is treated as. Each instance holds only its tag, and
 * the companion exposes one shared instance for each tag from 0 to 29 for callers to reuse.
 */
package kicker.game.core

import hello.skip.SkipHelpers
import skip.lib.SingleValueDecodingContainer
import skip.lib.UnkeyedDecodingContainer

// Tags 0..21 read from a single-value container, the rest from an unkeyed container.
class SaveGameDecoder(@JvmField val tag: Int): (Any?) -> Any? {
    /**
     * Returns one decoded value per call; unsigned and primitive results are boxed as Any, so
     * callers cast back to the type their tag implies.
     */
    override fun invoke(param: Any?): Any {
        // Both casts are lazy, so a call performs only the cast its branch reads: a tag-4 call
        // never attempts the unkeyed cast, and a null param throws a NullPointerException only
        // when a branch first touches its container.
        val container by lazy { param!! as SingleValueDecodingContainer }
        val unkeyedContainer by lazy { param!! as UnkeyedDecodingContainer }

        // Tags 13 to 21 repeat tags 0 to 8 read for read (13 Boolean like 0, up to 21 UByte like
        // 8), so each Alt field decodes exactly as its counterpart.
        return when (tag) {
            0 -> SkipHelpers.decodeBooleanSingle(Boolean::class, container)
            // The !! turns a null String into a NullPointerException; tags 14 and 27 do the same.
            1 -> container.decode_3(String::class)!!
            2 -> SkipHelpers.decodeByteSingle(Byte::class, container)
            3 -> SkipHelpers.decodeShortSingle(Short::class, container)
            4 -> SkipHelpers.decodeIntegerSingle(Int::class, container)
            5 -> SkipHelpers.decodeLongSingle(Long::class, container)
            6 -> SkipHelpers.decodeFloatSingle(Float::class, container)
            7 -> SkipHelpers.decodeDoubleSingle(Double::class, container)
            8 -> container.decode_Wa3L5BU(UByte::class)
            9 -> container.decode_BwKQO78(UShort::class)
            10 -> container.decode_OGnWXxg(UInt::class)
            11 -> container.decode_I7RO_PI(ULong::class)
            // The cast makes any non-GameSave result throw a ClassCastException here; tag 25 does
            // the same for League.
            12 -> container.decode(SaveEngine.GameSave::class) as SaveEngine.GameSave
            13 -> SkipHelpers.decodeBooleanSingle(Boolean::class, container)
            14 -> container.decode_3(String::class)!!
            15 -> SkipHelpers.decodeByteSingle(Byte::class, container)
            16 -> SkipHelpers.decodeShortSingle(Short::class, container)
            17 -> SkipHelpers.decodeIntegerSingle(Int::class, container)
            18 -> SkipHelpers.decodeLongSingle(Long::class, container)
            19 -> SkipHelpers.decodeFloatSingle(Float::class, container)
            20 -> SkipHelpers.decodeDoubleSingle(Double::class, container)
            21 -> container.decode_Wa3L5BU(UByte::class)
            22 -> unkeyedContainer.decode_BwKQO78(UShort::class)
            23 -> unkeyedContainer.decode_OGnWXxg(UInt::class)
            24 -> unkeyedContainer.decode_I7RO_PI(ULong::class)
            25 -> unkeyedContainer.decode(League::class) as League
            26 -> SkipHelpers.decodeBooleanUnkeyed(Boolean::class, unkeyedContainer)
            27 -> unkeyedContainer.decode_3(String::class)!!
            // Tag 28 is the last explicit branch; tag 29 and any negative or larger tag take the
            // else below and read a Short from the unkeyed container.
            28 -> SkipHelpers.decodeByteUnkeyed(Byte::class, unkeyedContainer)
            else -> SkipHelpers.decodeShortUnkeyed(Short::class, unkeyedContainer)
        }
    }

    /**
     * Each field wraps one tag once, and invoke reads only that immutable tag, so these instances
     * can be reused for every call.
     */
    companion object {
        @JvmField val saveBoolean = SaveGameDecoder(0)
        @JvmField val saveString = SaveGameDecoder(1)
        @JvmField val saveByte = SaveGameDecoder(2)
        @JvmField val saveShort = SaveGameDecoder(3)
        @JvmField val saveInt = SaveGameDecoder(4)
        @JvmField val saveLong = SaveGameDecoder(5)
        @JvmField val saveFloat = SaveGameDecoder(6)
        @JvmField val saveDouble = SaveGameDecoder(7)
        @JvmField val saveUByte = SaveGameDecoder(8)
        @JvmField val saveUShort = SaveGameDecoder(9)
        @JvmField val saveUInt = SaveGameDecoder(10)
        @JvmField val saveULong = SaveGameDecoder(11)
        @JvmField val saveDirect = SaveGameDecoder(12)
        @JvmField val saveBooleanAlt = SaveGameDecoder(13)
        @JvmField val saveStringAlt = SaveGameDecoder(14)
        @JvmField val saveByteAlt = SaveGameDecoder(15)
        @JvmField val saveShortAlt = SaveGameDecoder(16)
        @JvmField val saveIntAlt = SaveGameDecoder(17)
        @JvmField val saveLongAlt = SaveGameDecoder(18)
        @JvmField val saveFloatAlt = SaveGameDecoder(19)
        @JvmField val saveDoubleAlt = SaveGameDecoder(20)
        @JvmField val saveUByteAlt = SaveGameDecoder(21)
        @JvmField val leagueUShort = SaveGameDecoder(22)
        @JvmField val leagueUInt = SaveGameDecoder(23)
        @JvmField val leagueULong = SaveGameDecoder(24)
        @JvmField val leagueDirect = SaveGameDecoder(25)
        @JvmField val teamBoolean = SaveGameDecoder(26)
        @JvmField val teamString = SaveGameDecoder(27)
        @JvmField val teamByte = SaveGameDecoder(28)
        /**
         * Tag 29 has no branch of its own and is handled by the else case.
         */
        @JvmField val teamShort = SaveGameDecoder(29)
    }
}
