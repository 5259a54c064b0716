/*
 * Turns the next element of an unkeyed decoding container into a game value, with the element type
 * read and the target type cast to both chosen by an integer tag fixed at construction. Each
 * instance is a function object, so it can be passed wherever an (Any?) -> Any? closure is
 * expected. The companion holds one shared instance for each tag from 0 through 29. Apart from the
 * tag, an instance keeps no state, so one instance can be reused across containers.
 */
package kicker.game.core

import skip.foundation.UUID
import skip.lib.UnkeyedDecodingContainer

// Closure wrappers: each tag decodes one value type and casts it to its target type.
class CupFixtureValueDecoder(val tag: Int) : (Any?) -> Any? {
    /**
     * The parameter is typed Any? to fit the function interface, so a null or non-container
     * argument makes the cast below throw before anything is decoded.
     */
    override fun invoke(container: Any?): Any? {
        container as UnkeyedDecodingContainer
        // Each branch makes one decode call, so one call to invoke reads one element. For example,
        // tag 4 reads an Int and casts it to CupFixture, and tag 19 reads a UShort and casts it to
        // League.
        when (tag) {
            0 -> return container.decode(CupFixture::class) as CupFixture
            1 -> return container.decode(String::class) as CupFixture
            2 -> return container.decode(Byte::class) as CupFixture
            3 -> return container.decode(Short::class) as CupFixture
            4 -> return container.decode(Int::class) as CupFixture
            5 -> return container.decode(Long::class) as CupFixture
            6 -> return container.decode(Float::class) as CupFixture
            7 -> return container.decode(Double::class) as CupFixture
            8 -> return container.decode(UByte::class) as CupFixture
            9 -> return container.decode(UByte::class) as SnapshotFixture
            10 -> return container.decode(UShort::class) as SnapshotFixture
            11 -> return container.decode(UInt::class) as SnapshotFixture
            12 -> return container.decode(ULong::class) as SnapshotFixture
            13 -> return container.decode(SnapshotFixture::class) as SnapshotFixture
            14 -> return container.decode(Boolean::class) as Manager
            15 -> return container.decode(String::class) as Manager
            16 -> return container.decode(Byte::class) as Manager
            17 -> return container.decode(Short::class) as Manager
            18 -> return container.decode(Int::class) as Manager
            19 -> return container.decode(UShort::class) as League
            20 -> return container.decode(Long::class) as Manager
            21 -> return container.decode(Float::class) as Manager
            22 -> return container.decode(Double::class) as Manager
            23 -> return container.decode(UByte::class) as Manager
            24 -> return container.decode(UShort::class) as Manager
            25 -> return container.decode(UInt::class) as Manager
            26 -> return container.decode(ULong::class) as Manager
            27 -> return container.decode(Manager::class) as Manager
            // Tag 28 is the last explicit branch, so tag 29, negative tags and tags above 29 all
            // reach the final branch, which reads a String and casts it to UUID.
            28 -> return container.decode(Boolean::class) as UUID
            else -> return container.decode(String::class) as UUID
        }
    }

    /**
     * Each instance is created once, when the companion initializes. With no equals override, two
     * instances that share a tag are still distinct objects.
     */
    companion object {
        val decodeCupFixture = CupFixtureValueDecoder(0)
        val decodeCupFixtureFromString = CupFixtureValueDecoder(1)
        val decodeByteAsCupFixture = CupFixtureValueDecoder(2)
        val decodeShortAsCupFixture = CupFixtureValueDecoder(3)
        val decodeIntAsCupFixture = CupFixtureValueDecoder(4)
        val decodeLongAsCupFixture = CupFixtureValueDecoder(5)
        val decodeFloatAsCupFixture = CupFixtureValueDecoder(6)
        val decodeDoubleAsCupFixture = CupFixtureValueDecoder(7)
        val decodeUByteAsCupFixture = CupFixtureValueDecoder(8)
        val decodeUByteAsSnapshot = CupFixtureValueDecoder(9)
        val decodeUShortAsSnapshot = CupFixtureValueDecoder(10)
        val decodeUIntAsSnapshot = CupFixtureValueDecoder(11)
        val decodeULongAsSnapshot = CupFixtureValueDecoder(12)
        val decodeSnapshotFixture = CupFixtureValueDecoder(13)
        val decodeBooleanAsManager = CupFixtureValueDecoder(14)
        val decodeStringAsManager = CupFixtureValueDecoder(15)
        val decodeByteAsManager = CupFixtureValueDecoder(16)
        val decodeShortAsManager = CupFixtureValueDecoder(17)
        val decodeIntAsManager = CupFixtureValueDecoder(18)
        val decodeUShortAsLeague = CupFixtureValueDecoder(19)
        val decodeLongAsManager = CupFixtureValueDecoder(20)
        val decodeFloatAsManager = CupFixtureValueDecoder(21)
        val decodeDoubleAsManager = CupFixtureValueDecoder(22)
        val decodeUByteAsManager = CupFixtureValueDecoder(23)
        val decodeUShortAsManager = CupFixtureValueDecoder(24)
        val decodeUIntAsManager = CupFixtureValueDecoder(25)
        val decodeULongAsManager = CupFixtureValueDecoder(26)
        val decodeManager = CupFixtureValueDecoder(27)
        val decodeBooleanAsUuid = CupFixtureValueDecoder(28)
        val decodeStringAsUuid = CupFixtureValueDecoder(29)
    }
}
