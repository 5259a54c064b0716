/*
 * Reads season-cup steps, stadium expansions and plain integers. The instance's kind picks which
 * type to read from an unkeyed container and what to cast it to, and the companion object exposes
 * one shared instance per kind from 0 through 21.
 */
package kicker.game.core

import skip.lib.UnkeyedDecodingContainer

/**
 * Reads a single value of a fixed type from an unkeyed container and casts it to the expected result type.
 * [kind] selects which value type is read and which result type it is cast to.
 */
class StepDecoder(val kind: Int) : (Any?) -> Any? {
    /**
     * The value must be an UnkeyedDecodingContainer, otherwise the first cast throws before
     * anything is read.
     */
    override fun invoke(value: Any?): Any? {
        val container = value as UnkeyedDecodingContainer
        // Kinds 0 to 7 yield SeasonCupStep, 8 yields StadiumExpansion, and 9 onward yield Int.
        return when (kind) {
            0 -> container.decode(Boolean::class) as SeasonCupStep
            1 -> container.decode(String::class) as SeasonCupStep
            2 -> container.decode(Byte::class) as SeasonCupStep
            3 -> container.decode(Short::class) as SeasonCupStep
            4 -> container.decode(Int::class) as SeasonCupStep
            5 -> container.decode(Long::class) as SeasonCupStep
            6 -> container.decode(Float::class) as SeasonCupStep
            7 -> container.decode(Double::class) as SeasonCupStep
            8 -> container.decode(UByte::class) as StadiumExpansion
            9 -> container.decode(UShort::class) as Int
            10 -> container.decode(UInt::class) as Int
            11 -> container.decode(ULong::class) as Int
            // Kinds 12 and 17 both read an Int. Kind 12 passes the type argument explicitly and
            // casts, while 17 relies on inference and returns the decoded value without a cast.
            12 -> container.decode<Int>(Int::class) as Int
            13 -> container.decode(Boolean::class) as Int
            14 -> container.decode(String::class) as Int
            15 -> container.decode(Byte::class) as Int
            16 -> container.decode(Short::class) as Int
            17 -> container.decode(Int::class)
            18 -> container.decode(Long::class) as Int
            19 -> container.decode(Float::class) as Int
            20 -> container.decode(Double::class) as Int
            else -> container.decode(UByte::class) as Int
        }
    }

    companion object {
        val seasonCupStepFromBoolean = StepDecoder(0)
        val seasonCupStepFromString = StepDecoder(1)
        val seasonCupStepFromByte = StepDecoder(2)
        val seasonCupStepFromShort = StepDecoder(3)
        val seasonCupStepFromInt = StepDecoder(4)
        val seasonCupStepFromLong = StepDecoder(5)
        val seasonCupStepFromFloat = StepDecoder(6)
        val seasonCupStepFromDouble = StepDecoder(7)
        val stadiumExpansionFromUByte = StepDecoder(8)
        val intFromUShort = StepDecoder(9)
        val intFromUInt = StepDecoder(10)
        val intFromULong = StepDecoder(11)
        val intDecoded = StepDecoder(12)
        val intFromBoolean = StepDecoder(13)
        val intFromString = StepDecoder(14)
        val intFromByte = StepDecoder(15)
        val intFromShort = StepDecoder(16)
        val intFromInt = StepDecoder(17)
        val intFromLong = StepDecoder(18)
        val intFromFloat = StepDecoder(19)
        val intFromDouble = StepDecoder(20)
        /**
         * Kind 21 has no case of its own. It reaches the else branch, which reads a UByte and also
         * catches any kind outside 0 to 20.
         */
        val intFromUByte = StepDecoder(21)
    }
}
