/*
 * Turns an integer index into a reader for one element of an unkeyed decoding container, packaged
 * as a plain (Any?) -> Any? function so callers can pass it around as a value. Each call casts its
 * argument to UnkeyedDecodingContainer and branches on the fixed index. It then reads one value,
 * either through the container's own decode with a KClass or through a SkipHelpers helper given a
 * Java primitive class. The result is cast to MatchResult, League or SnapshotFixture. The only
 * state is the immutable index, so the shared companion instances carry nothing between calls.
 */
package kicker.game.core

import hello.skip.SkipHelpers
import skip.lib.UnkeyedDecodingContainer

// Decodes a single value from an unkeyed container; the index selects the decoded type.
class FixtureDecoder(@JvmField val index: Int): (Any?) -> Any? {
    /**
     * The argument must be an UnkeyedDecodingContainer; null or any other value makes the cast
     * below throw before anything is read.
     */
    override fun invoke(union: Any?): Any? {
        val container = union as UnkeyedDecodingContainer
        // Indices 0 to 28 have explicit branches, while 29, negatives and anything larger take
        // else. Each trailing cast is checked at run time, so a value that is not of the named
        // type throws rather than being returned.
        return when (index) {
            // Unsigned widths (UByte, UShort, UInt, ULong) are read through container.decode with
            // a KClass.
            0 -> container.decode(UByte::class) as MatchResult
            1 -> container.decode(UShort::class) as MatchResult
            // Signed primitives, Boolean, Float and Double go through SkipHelpers with the
            // primitive class. For example, index 2 reads via the Short helper and yields League,
            // as do 13 and 24 with Int and Long.
            2 -> SkipHelpers.decodeShortUnkeyed(Short::class.javaPrimitiveType, container) as League
            3 -> container.decode(UInt::class) as MatchResult
            4 -> container.decode(ULong::class) as MatchResult
            // Index 5 passes MatchResult itself to the container, and index 19 does the same with
            // SnapshotFixture.
            5 -> container.decode(MatchResult::class) as MatchResult
            6 -> SkipHelpers.decodeBooleanUnkeyed(Boolean::class.javaPrimitiveType, container) as SnapshotFixture
            7 -> container.decode(String::class) as SnapshotFixture
            8 -> SkipHelpers.decodeByteUnkeyed(Byte::class.javaPrimitiveType, container) as SnapshotFixture
            9 -> SkipHelpers.decodeShortUnkeyed(Short::class.javaPrimitiveType, container) as SnapshotFixture
            10 -> SkipHelpers.decodeIntegerUnkeyed(Int::class.javaPrimitiveType, container) as SnapshotFixture
            11 -> SkipHelpers.decodeLongUnkeyed(Long::class.javaPrimitiveType, container) as SnapshotFixture
            12 -> SkipHelpers.decodeFloatUnkeyed(Float::class.javaPrimitiveType, container) as SnapshotFixture
            13 -> SkipHelpers.decodeIntegerUnkeyed(Int::class.javaPrimitiveType, container) as League
            14 -> SkipHelpers.decodeDoubleUnkeyed(Double::class.javaPrimitiveType, container) as SnapshotFixture
            15 -> container.decode(UByte::class) as SnapshotFixture
            16 -> container.decode(UShort::class) as SnapshotFixture
            17 -> container.decode(UInt::class) as SnapshotFixture
            18 -> container.decode(ULong::class) as SnapshotFixture
            19 -> container.decode(SnapshotFixture::class) as SnapshotFixture
            20 -> SkipHelpers.decodeBooleanUnkeyed(Boolean::class.javaPrimitiveType, container) as SnapshotFixture
            21 -> container.decode(String::class) as SnapshotFixture
            22 -> SkipHelpers.decodeByteUnkeyed(Byte::class.javaPrimitiveType, container) as SnapshotFixture
            23 -> SkipHelpers.decodeShortUnkeyed(Short::class.javaPrimitiveType, container) as SnapshotFixture
            24 -> SkipHelpers.decodeLongUnkeyed(Long::class.javaPrimitiveType, container) as League
            25 -> SkipHelpers.decodeIntegerUnkeyed(Int::class.javaPrimitiveType, container) as SnapshotFixture
            26 -> SkipHelpers.decodeLongUnkeyed(Long::class.javaPrimitiveType, container) as SnapshotFixture
            27 -> SkipHelpers.decodeFloatUnkeyed(Float::class.javaPrimitiveType, container) as SnapshotFixture
            28 -> SkipHelpers.decodeDoubleUnkeyed(Double::class.javaPrimitiveType, container) as SnapshotFixture
            else -> container.decode(UByte::class) as SnapshotFixture
        }
    }

    /**
     * Thirty prebuilt instances cover indices 0 through 29, so callers can share them instead of
     * allocating; fixtureKind29 always takes the else branch.
     */
    companion object {
        @JvmField val fixtureKind0 = FixtureDecoder(0)
        @JvmField val fixtureKind1 = FixtureDecoder(1)
        @JvmField val fixtureKind2 = FixtureDecoder(2)
        @JvmField val fixtureKind3 = FixtureDecoder(3)
        @JvmField val fixtureKind4 = FixtureDecoder(4)
        @JvmField val fixtureKind5 = FixtureDecoder(5)
        @JvmField val fixtureKind6 = FixtureDecoder(6)
        @JvmField val fixtureKind7 = FixtureDecoder(7)
        @JvmField val fixtureKind8 = FixtureDecoder(8)
        @JvmField val fixtureKind9 = FixtureDecoder(9)
        @JvmField val fixtureKind10 = FixtureDecoder(10)
        @JvmField val fixtureKind11 = FixtureDecoder(11)
        @JvmField val fixtureKind12 = FixtureDecoder(12)
        @JvmField val fixtureKind13 = FixtureDecoder(13)
        @JvmField val fixtureKind14 = FixtureDecoder(14)
        @JvmField val fixtureKind15 = FixtureDecoder(15)
        @JvmField val fixtureKind16 = FixtureDecoder(16)
        @JvmField val fixtureKind17 = FixtureDecoder(17)
        @JvmField val fixtureKind18 = FixtureDecoder(18)
        @JvmField val fixtureKind19 = FixtureDecoder(19)
        @JvmField val fixtureKind20 = FixtureDecoder(20)
        @JvmField val fixtureKind21 = FixtureDecoder(21)
        @JvmField val fixtureKind22 = FixtureDecoder(22)
        @JvmField val fixtureKind23 = FixtureDecoder(23)
        @JvmField val fixtureKind24 = FixtureDecoder(24)
        @JvmField val fixtureKind25 = FixtureDecoder(25)
        @JvmField val fixtureKind26 = FixtureDecoder(26)
        @JvmField val fixtureKind27 = FixtureDecoder(27)
        @JvmField val fixtureKind28 = FixtureDecoder(28)
        @JvmField val fixtureKind29 = FixtureDecoder(29)
    }
}
