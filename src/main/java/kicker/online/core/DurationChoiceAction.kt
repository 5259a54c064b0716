/*
 * Reads one value from an unkeyed decoding container and returns it cast to a DTO, with the kind
 * given at construction choosing the requested type and the DTO cast. Kinds 0 to 11 and 25 to 28
 * cast to SeriesGameDTO, and kinds 12 to 24 cast to RelegationPairDTO. Every other kind, including
 * 29 and negatives, also casts to SeriesGameDTO through the else branch. Each instance is itself
 * an (Any?) -> Any? function, so it can be stored and passed wherever such a function is expected.
 * The companion keeps one instance per kind from 0 to 29, and the immutable kind is the only
 * state.
 */
package kicker.online.core

import skip.lib.UnkeyedDecodingContainer

/** Decodes values from unkeyed containers as SeriesGameDTO and RelegationPairDTO. */
class DurationChoiceAction(val kind: Int) : (Any?) -> Any? {
    /**
     * For every kind, the input must be an UnkeyedDecodingContainer, or the cast throws
     * ClassCastException before anything is read. The decoded value is then cast to the DTO type
     * named in its branch, and that cast throws too if the value is of another type.
     */
    override fun invoke(input: Any?): Any? {
        // Unlike DtoDecoder, no kind here uses a single-value container. Because every branch
        // takes the same container type, a caller can switch kinds without changing what it passes
        // in.
        return when (kind) {
            0 -> (input as UnkeyedDecodingContainer).decode(UInt::class) as SeriesGameDTO
            1 -> (input as UnkeyedDecodingContainer).decode(ULong::class) as SeriesGameDTO
            // Kind 2 is one of two branches that ask the container for SeriesGameDTO directly;
            // kind 28 is the other.
            2 -> (input as UnkeyedDecodingContainer).decode(SeriesGameDTO::class) as SeriesGameDTO
            3 -> (input as UnkeyedDecodingContainer).decode(Boolean::class) as SeriesGameDTO
            4 -> (input as UnkeyedDecodingContainer).decode(String::class) as SeriesGameDTO
            5 -> (input as UnkeyedDecodingContainer).decode(Byte::class) as SeriesGameDTO
            6 -> (input as UnkeyedDecodingContainer).decode(Short::class) as SeriesGameDTO
            7 -> (input as UnkeyedDecodingContainer).decode(Int::class) as SeriesGameDTO
            8 -> (input as UnkeyedDecodingContainer).decode(Long::class) as SeriesGameDTO
            9 -> (input as UnkeyedDecodingContainer).decode(Float::class) as SeriesGameDTO
            10 -> (input as UnkeyedDecodingContainer).decode(Double::class) as SeriesGameDTO
            11 -> (input as UnkeyedDecodingContainer).decode(UByte::class) as SeriesGameDTO
            // Kinds 12 to 24 are the only range that casts to RelegationPairDTO. Kind 15 is the
            // only branch in this range that asks the container for RelegationPairDTO itself.
            12 -> (input as UnkeyedDecodingContainer).decode(UShort::class) as RelegationPairDTO
            13 -> (input as UnkeyedDecodingContainer).decode(UInt::class) as RelegationPairDTO
            14 -> (input as UnkeyedDecodingContainer).decode(ULong::class) as RelegationPairDTO
            15 -> (input as UnkeyedDecodingContainer).decode(RelegationPairDTO::class) as RelegationPairDTO
            16 -> (input as UnkeyedDecodingContainer).decode(Boolean::class) as RelegationPairDTO
            17 -> (input as UnkeyedDecodingContainer).decode(String::class) as RelegationPairDTO
            18 -> (input as UnkeyedDecodingContainer).decode(Byte::class) as RelegationPairDTO
            19 -> (input as UnkeyedDecodingContainer).decode(Short::class) as RelegationPairDTO
            20 -> (input as UnkeyedDecodingContainer).decode(Int::class) as RelegationPairDTO
            21 -> (input as UnkeyedDecodingContainer).decode(Long::class) as RelegationPairDTO
            22 -> (input as UnkeyedDecodingContainer).decode(Float::class) as RelegationPairDTO
            23 -> (input as UnkeyedDecodingContainer).decode(Double::class) as RelegationPairDTO
            24 -> (input as UnkeyedDecodingContainer).decode(UByte::class) as RelegationPairDTO
            // From kind 25 the cast returns to SeriesGameDTO. The requested types then run UShort,
            // UInt, ULong and SeriesGameDTO, and the else branch requests Boolean.
            25 -> (input as UnkeyedDecodingContainer).decode(UShort::class) as SeriesGameDTO
            26 -> (input as UnkeyedDecodingContainer).decode(UInt::class) as SeriesGameDTO
            27 -> (input as UnkeyedDecodingContainer).decode(ULong::class) as SeriesGameDTO
            28 -> (input as UnkeyedDecodingContainer).decode(SeriesGameDTO::class) as SeriesGameDTO
            else -> (input as UnkeyedDecodingContainer).decode(Boolean::class) as SeriesGameDTO
        }
    }
    /**
     * Each slotN wraps kind N for N from 0 to 29. Each slot is created once, together with the
     * companion object, and is shared by every caller that reads it.
     */
    companion object {
        val slot0: (Any?) -> Any? = DurationChoiceAction(0)
        val slot1: (Any?) -> Any? = DurationChoiceAction(1)
        val slot2: (Any?) -> Any? = DurationChoiceAction(2)
        val slot3: (Any?) -> Any? = DurationChoiceAction(3)
        val slot4: (Any?) -> Any? = DurationChoiceAction(4)
        val slot5: (Any?) -> Any? = DurationChoiceAction(5)
        val slot6: (Any?) -> Any? = DurationChoiceAction(6)
        val slot7: (Any?) -> Any? = DurationChoiceAction(7)
        val slot8: (Any?) -> Any? = DurationChoiceAction(8)
        val slot9: (Any?) -> Any? = DurationChoiceAction(9)
        val slot10: (Any?) -> Any? = DurationChoiceAction(10)
        val slot11: (Any?) -> Any? = DurationChoiceAction(11)
        val slot12: (Any?) -> Any? = DurationChoiceAction(12)
        val slot13: (Any?) -> Any? = DurationChoiceAction(13)
        val slot14: (Any?) -> Any? = DurationChoiceAction(14)
        val slot15: (Any?) -> Any? = DurationChoiceAction(15)
        val slot16: (Any?) -> Any? = DurationChoiceAction(16)
        val slot17: (Any?) -> Any? = DurationChoiceAction(17)
        val slot18: (Any?) -> Any? = DurationChoiceAction(18)
        val slot19: (Any?) -> Any? = DurationChoiceAction(19)
        val slot20: (Any?) -> Any? = DurationChoiceAction(20)
        val slot21: (Any?) -> Any? = DurationChoiceAction(21)
        val slot22: (Any?) -> Any? = DurationChoiceAction(22)
        val slot23: (Any?) -> Any? = DurationChoiceAction(23)
        val slot24: (Any?) -> Any? = DurationChoiceAction(24)
        val slot25: (Any?) -> Any? = DurationChoiceAction(25)
        val slot26: (Any?) -> Any? = DurationChoiceAction(26)
        val slot27: (Any?) -> Any? = DurationChoiceAction(27)
        val slot28: (Any?) -> Any? = DurationChoiceAction(28)
        /**
         * slot29 is the only slot whose kind reaches the else branch, which decodes a Boolean and
         * casts it to SeriesGameDTO.
         */
        val slot29: (Any?) -> Any? = DurationChoiceAction(29)
    }
}
