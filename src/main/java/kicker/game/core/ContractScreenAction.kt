/*
 * Decodes one value from an unkeyed decoding container, with the integer kind fixed at
 * construction choosing which type is requested. Each call tests kind against 0 through 28 in
 * order and returns on the first match, so one instance always asks for the same type. The
 * companion object holds one shared instance per kind, for callers that expect a function from a
 * container to a value.
 */
package kicker.game.core

import skip.lib.UnkeyedDecodingContainer

/**
 * kind is fixed for the instance's lifetime and is never range-checked: any value outside 0 to 28
 * falls through to the Byte decode at the end of invoke.
 */
class ContractScreenAction(val kind: Int) : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(p1: UnkeyedDecodingContainer): Any? {
        // Several kinds share a target type. For example, 0 and 9 both request UInt, and 10 and 11
        // both request ULong, so a kind number alone does not identify a distinct type.
        if (kind == 0) {
            return p1.decode(UInt::class)
        }
        if (kind == 1) {
            return p1.decode(Byte::class)
        }
        if (kind == 2) {
            return p1.decode(Short::class)
        }
        if (kind == 3) {
            return p1.decode(Int::class)
        }
        if (kind == 4) {
            return p1.decode(Long::class)
        }
        if (kind == 5) {
            return p1.decode(Float::class)
        }
        if (kind == 6) {
            return p1.decode(Double::class)
        }
        if (kind == 7) {
            return p1.decode(UByte::class)
        }
        if (kind == 8) {
            return p1.decode(UShort::class)
        }
        if (kind == 9) {
            return p1.decode(UInt::class)
        }
        if (kind == 10) {
            return p1.decode(ULong::class)
        }
        if (kind == 11) {
            return p1.decode(ULong::class)
        }
        if (kind == 12) {
            // Kinds 12 and 22 both request a String and return it unchanged after the cast.
            return p1.decode(String::class) as String
        }
        if (kind == 13) {
            return p1.decode(Boolean::class)
        }
        if (kind == 14) {
            return p1.decode(String::class) as Int
        }
        if (kind == 15) {
            return p1.decode(Byte::class)
        }
        if (kind == 16) {
            return p1.decode(Short::class)
        }
        if (kind == 17) {
            return p1.decode(Int::class)
        }
        if (kind == 18) {
            return p1.decode(Long::class)
        }
        if (kind == 19) {
            return p1.decode(Float::class)
        }
        if (kind == 20) {
            return p1.decode(Double::class)
        }
        if (kind == 21) {
            return p1.decode(UByte::class)
        }
        if (kind == 22) {
            return p1.decode(String::class) as String
        }
        if (kind == 23) {
            return p1.decode(UShort::class)
        }
        if (kind == 24) {
            return p1.decode(UInt::class)
        }
        if (kind == 25) {
            return p1.decode(ULong::class)
        }
        if (kind == 26) {
            return p1.decode(Int::class) as Int
        }
        if (kind == 27) {
            return p1.decode(Boolean::class)
        }
        // Kind 28 requests a String and casts it to Team. Every other kind takes the Byte branch,
        // whether it is 29 from DECODE_BYTE_3 or an out-of-range value such as 40.
        return if (kind == 28) {
            p1.decode(String::class) as Team
        } else p1.decode(Byte::class)
    }

    /**
     * There is one shared instance per kind code, 0 through 29. A numeric suffix gives a different
     * kind that decodes the same type: DECODE_INT is kind 3, DECODE_INT_2 is kind 17 and
     * DECODE_INT_3 is kind 26, and all three request Int.
     */
    companion object {
        val DECODE_UINT = ContractScreenAction(0)
        val DECODE_BYTE = ContractScreenAction(1)
        val DECODE_SHORT = ContractScreenAction(2)
        val DECODE_INT = ContractScreenAction(3)
        val DECODE_LONG = ContractScreenAction(4)
        val DECODE_FLOAT = ContractScreenAction(5)
        val DECODE_DOUBLE = ContractScreenAction(6)
        val DECODE_UBYTE = ContractScreenAction(7)
        val DECODE_USHORT = ContractScreenAction(8)
        val DECODE_UINT_2 = ContractScreenAction(9)
        val DECODE_ULONG = ContractScreenAction(10)
        val DECODE_ULONG_2 = ContractScreenAction(11)
        val DECODE_STRING = ContractScreenAction(12)
        val DECODE_BOOLEAN = ContractScreenAction(13)
        val DECODE_STRING_AS_INT = ContractScreenAction(14)
        val DECODE_BYTE_2 = ContractScreenAction(15)
        val DECODE_SHORT_2 = ContractScreenAction(16)
        val DECODE_INT_2 = ContractScreenAction(17)
        val DECODE_LONG_2 = ContractScreenAction(18)
        val DECODE_FLOAT_2 = ContractScreenAction(19)
        val DECODE_DOUBLE_2 = ContractScreenAction(20)
        val DECODE_UBYTE_2 = ContractScreenAction(21)
        val DECODE_STRING_2 = ContractScreenAction(22)
        val DECODE_USHORT_2 = ContractScreenAction(23)
        val DECODE_UINT_3 = ContractScreenAction(24)
        val DECODE_ULONG_3 = ContractScreenAction(25)
        val DECODE_INT_3 = ContractScreenAction(26)
        val DECODE_BOOLEAN_2 = ContractScreenAction(27)
        val DECODE_STRING_AS_TEAM = ContractScreenAction(28)
        val DECODE_BYTE_3 = ContractScreenAction(29)
    }
}
