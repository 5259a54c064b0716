/*
 * Decodes one value from an unkeyed decoding container and picks the target type by the integer
 * kind fixed at construction. Each instance is a function from Any? to Any?, so callers pass the
 * container as an untyped argument and cast the result themselves. The companion object keeps
 * thirty prebuilt instances, kinds 0 through 29, so callers can reuse them. Several kinds decode
 * the same type: kinds 1, 15 and 29 all read UInt, and kinds 12, 16 and 26 all read Double.
 */
package kicker.game.core

import skip.lib.UnkeyedDecodingContainer

/// Reads one value of a fixed type from an `UnkeyedDecodingContainer`. `kind` selects the type.
/// Each instance is a shared singleton.
class SnapshotValueDecoder(@JvmField val kind: Int) : (Any?) -> Any? {
    /**
     * The argument must be an UnkeyedDecodingContainer, or the cast on the next line throws
     * ClassCastException. Each call asks the container for one value of the chosen type and
     * returns it boxed as Any?.
     */
    override fun invoke(p1: Any?): Any? {
        val container = p1 as UnkeyedDecodingContainer
        // Any kind outside 0 to 28 goes to the else branch and decodes UInt. That covers 29,
        // larger values and negatives. For example, kind 40 or kind -1 both read a UInt.
        return when (kind) {
            0 -> container.decode(UShort::class)
            1 -> container.decode(UInt::class)
            2 -> container.decode(ULong::class)
            3 -> container.decode(SnapshotFixture::class) as SnapshotFixture
            4 -> container.decode(Boolean::class)
            5 -> container.decode(Float::class)
            // Kinds 6 and 20 throw NullPointerException when decode yields null, rather than
            // returning it. Kinds 3 and 18 also reject null, through their non-null casts. The
            // remaining kinds return whatever decode gives.
            6 -> container.decode(String::class) ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Int")
            7 -> container.decode(Byte::class)
            8 -> container.decode(Short::class)
            9 -> container.decode(Int::class)
            10 -> container.decode(Long::class)
            11 -> container.decode(Float::class)
            12 -> container.decode(Double::class)
            13 -> container.decode(UByte::class)
            14 -> container.decode(UShort::class)
            15 -> container.decode(UInt::class)
            16 -> container.decode(Double::class)
            17 -> container.decode(ULong::class)
            18 -> container.decode(Int::class) as Int
            19 -> container.decode(Boolean::class)
            20 -> container.decode(String::class) ?: throw NullPointerException("null cannot be cast to non-null type kicker.game.core.SnapshotFixture")
            21 -> container.decode(Byte::class)
            22 -> container.decode(Short::class)
            23 -> container.decode(Int::class)
            24 -> container.decode(Long::class)
            25 -> container.decode(Float::class)
            26 -> container.decode(Double::class)
            27 -> container.decode(UByte::class)
            28 -> container.decode(UShort::class)
            else -> container.decode(UInt::class)
        }
    }

    companion object {
        @JvmField val decodeUShortSnapshot = SnapshotValueDecoder(0)
        @JvmField val decodeUIntSnapshot = SnapshotValueDecoder(1)
        @JvmField val decodeULongSnapshot = SnapshotValueDecoder(2)
        @JvmField val decodeSnapshotFixture = SnapshotValueDecoder(3)
        @JvmField val decodeBooleanValue = SnapshotValueDecoder(4)
        @JvmField val decodeLeagueFloat = SnapshotValueDecoder(5)
        @JvmField val decodeStringInteger = SnapshotValueDecoder(6)
        @JvmField val decodeByteValue = SnapshotValueDecoder(7)
        @JvmField val decodeShortInteger = SnapshotValueDecoder(8)
        @JvmField val decodeIntValue = SnapshotValueDecoder(9)
        @JvmField val decodeLongInteger = SnapshotValueDecoder(10)
        @JvmField val decodeFloatInteger = SnapshotValueDecoder(11)
        @JvmField val decodeDoubleInteger = SnapshotValueDecoder(12)
        @JvmField val decodeUByteInteger = SnapshotValueDecoder(13)
        @JvmField val decodeUShortInteger = SnapshotValueDecoder(14)
        @JvmField val decodeUIntValue = SnapshotValueDecoder(15)
        @JvmField val decodeLeagueDouble = SnapshotValueDecoder(16)
        @JvmField val decodeULongValue = SnapshotValueDecoder(17)
        @JvmField val decodeIntegerValue = SnapshotValueDecoder(18)
        @JvmField val decodeBooleanSnapshot = SnapshotValueDecoder(19)
        @JvmField val decodeStringSnapshot = SnapshotValueDecoder(20)
        @JvmField val decodeByteSnapshot = SnapshotValueDecoder(21)
        @JvmField val decodeShortSnapshot = SnapshotValueDecoder(22)
        @JvmField val decodeIntSnapshot = SnapshotValueDecoder(23)
        @JvmField val decodeLongSnapshot = SnapshotValueDecoder(24)
        @JvmField val decodeFloatSnapshot = SnapshotValueDecoder(25)
        @JvmField val decodeDoubleSnapshot = SnapshotValueDecoder(26)
        @JvmField val decodeUByteLeague = SnapshotValueDecoder(27)
        @JvmField val decodeUShortTeam = SnapshotValueDecoder(28)
        @JvmField val decodeUIntTeam = SnapshotValueDecoder(29)
    }
}
