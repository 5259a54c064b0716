/*
 * Turns an unkeyed decoding container into one typed match value. Each instance's kind picks both
 * the type read from the container and the type the result is cast to. The companion object builds
 * one instance per kind from 0 through 29, so callers can pass these shared function objects
 * wherever an (Any?) -> Any? reader is expected.
 */
package kicker.game.core

import skip.lib.UnkeyedDecodingContainer

/**
 * Reads a single value of a fixed type from an unkeyed container and casts it to the expected result type.
 * [kind] selects which value type is read and which result type it is cast to.
 */
class MatchEventDecoder(val kind: Int) : (Any?) -> Any? {
    /**
     * The value must be an UnkeyedDecodingContainer. Anything else, including null, throws at the
     * first cast before anything is read.
     */
    override fun invoke(value: Any?): Any? {
        val container = value as UnkeyedDecodingContainer
        // Kinds 0 to 8 yield CardEvent, 9, 20 and 24 to 28 yield GoalEvent, and 10 to 19 and 21 to
        // 23 yield PenaltyShot. The cases are not grouped by result type, so check this whole
        // table before adding a kind.
        return when (kind) {
            0 -> container.decode(Int::class) as CardEvent
            1 -> container.decode(Long::class) as CardEvent
            2 -> container.decode(Float::class) as CardEvent
            3 -> container.decode(Double::class) as CardEvent
            4 -> container.decode(UByte::class) as CardEvent
            5 -> container.decode(UShort::class) as CardEvent
            6 -> container.decode(UInt::class) as CardEvent
            7 -> container.decode(ULong::class) as CardEvent
            // Only this kind and kind 23 ask the container for the event type itself, CardEvent
            // here and PenaltyShot there, rather than a primitive.
            8 -> container.decode(CardEvent::class) as CardEvent
            9 -> container.decode(Byte::class) as GoalEvent
            10 -> container.decode(Boolean::class) as PenaltyShot
            11 -> container.decode(String::class) as PenaltyShot
            12 -> container.decode(Byte::class) as PenaltyShot
            13 -> container.decode(Short::class) as PenaltyShot
            14 -> container.decode(Int::class) as PenaltyShot
            15 -> container.decode(Long::class) as PenaltyShot
            16 -> container.decode(Float::class) as PenaltyShot
            17 -> container.decode(Double::class) as PenaltyShot
            18 -> container.decode(UByte::class) as PenaltyShot
            19 -> container.decode(UShort::class) as PenaltyShot
            20 -> container.decode(Short::class) as GoalEvent
            21 -> container.decode(UInt::class) as PenaltyShot
            22 -> container.decode(ULong::class) as PenaltyShot
            23 -> container.decode(PenaltyShot::class) as PenaltyShot
            24 -> container.decode(Int::class) as GoalEvent
            25 -> container.decode(Long::class) as GoalEvent
            26 -> container.decode(Float::class) as GoalEvent
            27 -> container.decode(Double::class) as GoalEvent
            // Any kind not matched above, including 29 and negative values, falls to the else
            // branch. It decodes a UShort and widens it to Double, so kind 29 reading 7 returns
            // 7.0.
            28 -> container.decode(UByte::class) as GoalEvent
            else -> (container.decode(UShort::class) as UShort).toDouble()
        }
    }

    /**
     * Each instance holds only its immutable kind, so these singletons can be shared across decode
     * calls. Each property name records its kind's source and result types.
     */
    companion object {
        val cardEventFromInt = MatchEventDecoder(0)
        val cardEventFromLong = MatchEventDecoder(1)
        val cardEventFromFloat = MatchEventDecoder(2)
        val cardEventFromDouble = MatchEventDecoder(3)
        val cardEventFromUByte = MatchEventDecoder(4)
        val cardEventFromUShort = MatchEventDecoder(5)
        val cardEventFromUInt = MatchEventDecoder(6)
        val cardEventFromULong = MatchEventDecoder(7)
        val cardEvent = MatchEventDecoder(8)
        val goalEventFromByte = MatchEventDecoder(9)
        val penaltyShotFromBoolean = MatchEventDecoder(10)
        val penaltyShotFromString = MatchEventDecoder(11)
        val penaltyShotFromByte = MatchEventDecoder(12)
        val penaltyShotFromShort = MatchEventDecoder(13)
        val penaltyShotFromInt = MatchEventDecoder(14)
        val penaltyShotFromLong = MatchEventDecoder(15)
        val penaltyShotFromFloat = MatchEventDecoder(16)
        val penaltyShotFromDouble = MatchEventDecoder(17)
        val penaltyShotFromUByte = MatchEventDecoder(18)
        val penaltyShotFromUShort = MatchEventDecoder(19)
        val goalEventFromShort = MatchEventDecoder(20)
        val penaltyShotFromUInt = MatchEventDecoder(21)
        val penaltyShotFromULong = MatchEventDecoder(22)
        val penaltyShot = MatchEventDecoder(23)
        val goalEventFromInt = MatchEventDecoder(24)
        val goalEventFromLong = MatchEventDecoder(25)
        val goalEventFromFloat = MatchEventDecoder(26)
        val goalEventFromDouble = MatchEventDecoder(27)
        val goalEventFromUByte = MatchEventDecoder(28)
        val doubleFromUShort = MatchEventDecoder(29)
    }
}
