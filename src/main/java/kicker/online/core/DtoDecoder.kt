/*
 * Turns a decoding container into one decoded value, with the integer kind fixed at construction
 * choosing both the requested type and the container shape. Each instance is itself a function
 * from Any? to Any?, so callers hold it as a plain function value and pass the container as its
 * only argument. The companion builds one shared instance for each kind from 0 to 29. Kind is the
 * only state an instance has, and it never changes, so one instance can serve any number of calls.
 */
package kicker.online.core

import kicker.game.core.InjuryEvent
import skip.lib.SingleValueDecodingContainer
import skip.lib.UnkeyedDecodingContainer

/** Decodes CardDTO, GoalDTO and InjuryEvent values from unkeyed and single-value containers. */
@Suppress("UNCHECKED_CAST")
class DtoDecoder(val kind: Int) : (Any?) -> Any? {
    /**
     * For kinds 0 to 23, the input must be an UnkeyedDecodingContainer. For all other kinds, including
     * negative ones, it must be a SingleValueDecodingContainer. The wrong container type throws
     * ClassCastException.
     */
    override fun invoke(input: Any?): Any? {
        // The when matches kind by exact equality, so each kind reaches exactly one branch. Any
        // value not listed, such as 29, -1 or 100, falls to the else branch.
        return when (kind) {
            // Kinds 0 to 10 cast the decoded value to CardDTO, and kind 1 is the only one of them
            // that asks the container for CardDTO itself.
            0 -> (input as UnkeyedDecodingContainer).decode(ULong::class) as CardDTO
            1 -> (input as UnkeyedDecodingContainer).decode(CardDTO::class) as CardDTO
            2 -> (input as UnkeyedDecodingContainer).decode(Boolean::class) as CardDTO
            3 -> (input as UnkeyedDecodingContainer).decode(String::class) as CardDTO
            4 -> (input as UnkeyedDecodingContainer).decode(Byte::class) as CardDTO
            5 -> (input as UnkeyedDecodingContainer).decode(Short::class) as CardDTO
            6 -> (input as UnkeyedDecodingContainer).decode(Int::class) as CardDTO
            7 -> (input as UnkeyedDecodingContainer).decode(Long::class) as CardDTO
            8 -> (input as UnkeyedDecodingContainer).decode(Float::class) as CardDTO
            9 -> (input as UnkeyedDecodingContainer).decode(Double::class) as CardDTO
            10 -> (input as UnkeyedDecodingContainer).decode(UByte::class) as CardDTO
            // From kind 11 the cast switches to GoalDTO and the requested types start again at
            // UShort. Kind 14 is the only branch in this range that asks the container for GoalDTO
            // itself.
            11 -> (input as UnkeyedDecodingContainer).decode(UShort::class) as GoalDTO
            12 -> (input as UnkeyedDecodingContainer).decode(UInt::class) as GoalDTO
            13 -> (input as UnkeyedDecodingContainer).decode(ULong::class) as GoalDTO
            14 -> (input as UnkeyedDecodingContainer).decode(GoalDTO::class) as GoalDTO
            15 -> (input as UnkeyedDecodingContainer).decode(Boolean::class) as GoalDTO
            16 -> (input as UnkeyedDecodingContainer).decode(String::class) as GoalDTO
            17 -> (input as UnkeyedDecodingContainer).decode(Byte::class) as GoalDTO
            18 -> (input as UnkeyedDecodingContainer).decode(Short::class) as GoalDTO
            19 -> (input as UnkeyedDecodingContainer).decode(Int::class) as GoalDTO
            20 -> (input as UnkeyedDecodingContainer).decode(Long::class) as GoalDTO
            21 -> (input as UnkeyedDecodingContainer).decode(Float::class) as GoalDTO
            22 -> (input as UnkeyedDecodingContainer).decode(Double::class) as GoalDTO
            23 -> (input as UnkeyedDecodingContainer).decode(UByte::class) as GoalDTO
            // Kinds 24 to 28 and the else branch read from a single-value container and cast to
            // InjuryEvent. Kind 27 is the only one of these that asks for InjuryEvent itself.
            24 -> (input as SingleValueDecodingContainer).decode(UShort::class) as InjuryEvent
            25 -> (input as SingleValueDecodingContainer).decode(UInt::class) as InjuryEvent
            26 -> (input as SingleValueDecodingContainer).decode(ULong::class) as InjuryEvent
            27 -> (input as SingleValueDecodingContainer).decode(InjuryEvent::class) as InjuryEvent
            28 -> (input as SingleValueDecodingContainer).decode(Boolean::class) as InjuryEvent
            else -> (input as SingleValueDecodingContainer).decode(String::class) as InjuryEvent
        }
    }
    /**
     * Holds one prebuilt decoder per kind, so callers pick a slot instead of constructing a new
     * instance on each use. Each slotN wraps kind N.
     */
    companion object {
        val slot0: (Any?) -> Any? = DtoDecoder(0)
        val slot1: (Any?) -> Any? = DtoDecoder(1)
        val slot2: (Any?) -> Any? = DtoDecoder(2)
        val slot3: (Any?) -> Any? = DtoDecoder(3)
        val slot4: (Any?) -> Any? = DtoDecoder(4)
        val slot5: (Any?) -> Any? = DtoDecoder(5)
        val slot6: (Any?) -> Any? = DtoDecoder(6)
        val slot7: (Any?) -> Any? = DtoDecoder(7)
        val slot8: (Any?) -> Any? = DtoDecoder(8)
        val slot9: (Any?) -> Any? = DtoDecoder(9)
        val slot10: (Any?) -> Any? = DtoDecoder(10)
        val slot11: (Any?) -> Any? = DtoDecoder(11)
        val slot12: (Any?) -> Any? = DtoDecoder(12)
        val slot13: (Any?) -> Any? = DtoDecoder(13)
        val slot14: (Any?) -> Any? = DtoDecoder(14)
        val slot15: (Any?) -> Any? = DtoDecoder(15)
        val slot16: (Any?) -> Any? = DtoDecoder(16)
        val slot17: (Any?) -> Any? = DtoDecoder(17)
        val slot18: (Any?) -> Any? = DtoDecoder(18)
        val slot19: (Any?) -> Any? = DtoDecoder(19)
        val slot20: (Any?) -> Any? = DtoDecoder(20)
        val slot21: (Any?) -> Any? = DtoDecoder(21)
        val slot22: (Any?) -> Any? = DtoDecoder(22)
        val slot23: (Any?) -> Any? = DtoDecoder(23)
        val slot24: (Any?) -> Any? = DtoDecoder(24)
        val slot25: (Any?) -> Any? = DtoDecoder(25)
        val slot26: (Any?) -> Any? = DtoDecoder(26)
        val slot27: (Any?) -> Any? = DtoDecoder(27)
        val slot28: (Any?) -> Any? = DtoDecoder(28)
        /**
         * slot29 is the only slot whose kind reaches the else branch, which reads a String from a
         * single-value container.
         */
        val slot29: (Any?) -> Any? = DtoDecoder(29)
    }
}
