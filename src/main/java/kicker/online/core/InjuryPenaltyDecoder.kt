/*
 * Turns a kind number into a function value that decodes one item of a fixed type from a Skip
 * decoding container and returns it as Any. The companion object builds one instance for each kind
 * from 0 to 29, so callers pick a named property instead of a number and cast the result back
 * themselves. Kinds 0 to 6 expect a single-value container and every higher kind expects an
 * unkeyed one, so the container passed in must match the chosen preset.
 */
package kicker.online.core

import kicker.game.core.InjuryEvent
import kicker.game.core.PenaltyShot
import skip.lib.SingleValueDecodingContainer
import skip.lib.UnkeyedDecodingContainer

// Decodes one value from a Skip decoding container; `kind` selects the decoded type.
class InjuryPenaltyDecoder(val kind: Int) : (Any) -> Any {
    /**
     * The cast happens inside each branch, so a wrong container type fails with ClassCastException
     * only when the function is invoked, not when it is constructed. Any error thrown by decode
     * reaches the caller unchanged.
     */
    override fun invoke(input: Any): Any {
        return when (kind) {
            // Kinds 0 to 6 cast to SingleValueDecodingContainer. For example, injuryIntDecoder
            // holds kind 2 and reads an Int from a single-value container.
            0 -> (input as SingleValueDecodingContainer).decode(Byte::class)
            1 -> (input as SingleValueDecodingContainer).decode(Short::class)
            2 -> (input as SingleValueDecodingContainer).decode(Int::class)
            3 -> (input as SingleValueDecodingContainer).decode(Long::class)
            4 -> (input as SingleValueDecodingContainer).decode(Float::class)
            5 -> (input as SingleValueDecodingContainer).decode(Double::class)
            6 -> (input as SingleValueDecodingContainer).decode(UByte::class)
            // From kind 7 on, the input must be an UnkeyedDecodingContainer, even where the type
            // repeats an earlier single-value branch, such as Byte at kinds 0 and 13.
            7 -> (input as UnkeyedDecodingContainer).decode(UShort::class)
            8 -> (input as UnkeyedDecodingContainer).decode(UInt::class)
            9 -> (input as UnkeyedDecodingContainer).decode(ULong::class)
            // Kind 10 is the only branch here that reads a type other than a Kotlin built-in,
            // namely PenaltyShot.
            10 -> (input as UnkeyedDecodingContainer).decode(PenaltyShot::class)
            11 -> (input as UnkeyedDecodingContainer).decode(Boolean::class)
            12 -> (input as UnkeyedDecodingContainer).decode(String::class)
            13 -> (input as UnkeyedDecodingContainer).decode(Byte::class)
            14 -> (input as UnkeyedDecodingContainer).decode(Short::class)
            15 -> (input as UnkeyedDecodingContainer).decode(Int::class)
            16 -> (input as UnkeyedDecodingContainer).decode(Long::class)
            17 -> (input as UnkeyedDecodingContainer).decode(Float::class)
            18 -> (input as UnkeyedDecodingContainer).decode(Double::class)
            19 -> (input as UnkeyedDecodingContainer).decode(UByte::class)
            20 -> (input as UnkeyedDecodingContainer).decode(UShort::class)
            21 -> (input as UnkeyedDecodingContainer).decode(UInt::class)
            22 -> (input as UnkeyedDecodingContainer).decode(ULong::class)
            // Kind 23 reads an Int, as kinds 15 and 28 do, and these branches differ only in which
            // companion property holds them.
            23 -> (input as UnkeyedDecodingContainer).decode(Int::class)
            24 -> (input as UnkeyedDecodingContainer).decode(Boolean::class)
            25 -> (input as UnkeyedDecodingContainer).decode(String::class)
            26 -> (input as UnkeyedDecodingContainer).decode(Byte::class)
            27 -> (input as UnkeyedDecodingContainer).decode(Short::class)
            28 -> (input as UnkeyedDecodingContainer).decode(Int::class)
            else -> (input as UnkeyedDecodingContainer).decode(Long::class)
        }
    }

    /**
     * Each property is created once with the companion and then shared. This works because an
     * instance keeps nothing but its immutable kind. The property name is never checked against
     * the decoded type, so the kind number alone decides what is read.
     */
    companion object {
        val injuryByteDecoder: (Any) -> Any = InjuryPenaltyDecoder(0)
        val injuryShortDecoder: (Any) -> Any = InjuryPenaltyDecoder(1)
        val injuryIntDecoder: (Any) -> Any = InjuryPenaltyDecoder(2)
        val injuryLongDecoder: (Any) -> Any = InjuryPenaltyDecoder(3)
        val injuryFloatDecoder: (Any) -> Any = InjuryPenaltyDecoder(4)
        val injuryDoubleDecoder: (Any) -> Any = InjuryPenaltyDecoder(5)
        val injuryUByteDecoder: (Any) -> Any = InjuryPenaltyDecoder(6)
        val penaltyUShortDecoder: (Any) -> Any = InjuryPenaltyDecoder(7)
        val penaltyUIntDecoder: (Any) -> Any = InjuryPenaltyDecoder(8)
        val penaltyULongDecoder: (Any) -> Any = InjuryPenaltyDecoder(9)
        val penaltyObjectDecoder: (Any) -> Any = InjuryPenaltyDecoder(10)
        val penaltyBooleanDecoder: (Any) -> Any = InjuryPenaltyDecoder(11)
        val penaltyStringDecoder: (Any) -> Any = InjuryPenaltyDecoder(12)
        val penaltyByteDecoder: (Any) -> Any = InjuryPenaltyDecoder(13)
        val penaltyShortDecoder: (Any) -> Any = InjuryPenaltyDecoder(14)
        val penaltyIntDecoder: (Any) -> Any = InjuryPenaltyDecoder(15)
        val penaltyLongDecoder: (Any) -> Any = InjuryPenaltyDecoder(16)
        val penaltyFloatDecoder: (Any) -> Any = InjuryPenaltyDecoder(17)
        val penaltyDoubleDecoder: (Any) -> Any = InjuryPenaltyDecoder(18)
        val penaltyUByteDecoder: (Any) -> Any = InjuryPenaltyDecoder(19)
        val integerUShortDecoder: (Any) -> Any = InjuryPenaltyDecoder(20)
        val integerUIntDecoder: (Any) -> Any = InjuryPenaltyDecoder(21)
        val integerULongDecoder: (Any) -> Any = InjuryPenaltyDecoder(22)
        val integerObjectDecoder: (Any) -> Any = InjuryPenaltyDecoder(23)
        val integerBooleanDecoder: (Any) -> Any = InjuryPenaltyDecoder(24)
        val integerStringDecoder: (Any) -> Any = InjuryPenaltyDecoder(25)
        val integerByteDecoder: (Any) -> Any = InjuryPenaltyDecoder(26)
        val integerShortDecoder: (Any) -> Any = InjuryPenaltyDecoder(27)
        val integerIntDecoder: (Any) -> Any = InjuryPenaltyDecoder(28)
        val integerLongDecoder: (Any) -> Any = InjuryPenaltyDecoder(29)
    }
}
