/*
 * Turns an integer code into a function value that reads one element from an unkeyed decoding
 * container and casts it to UUID, GoalEvent or CardEvent. Callers either build an EventDecoder
 * with a code or take one of the prebuilt companion constants, then invoke it with the container.
 * The instance keeps no state besides rawValue, so one constant can be reused for every element.
 * Each invocation makes one decode call, so the order of calls follows the order of elements in
 * the container.
 */
package kicker.game.core

import skip.foundation.UUID
import skip.lib.UnkeyedDecodingContainer

/// Decoder functions for unkeyed container elements, selected by `rawValue`.
///
/// Each function decodes one value from the container and casts it to the result type that function was made for.
class EventDecoder(@JvmField val rawValue: Int) : (Any?) -> Any? {

    /**
     * The argument is typed Any? to fit the function type; anything other than an
     * UnkeyedDecodingContainer, null included, makes the cast below throw before any element is
     * read.
     */
    override fun invoke(value: Any?): Any? {
        val container = value as UnkeyedDecodingContainer
        // rawValue alone picks the branch, whatever name the instance is stored under; codes 0
        // through 28 have their own branch and every other code, negative ones too, falls to else,
        // so EventDecoder(29) and EventDecoder(-1) both read a Short.
        when (rawValue) {
            0 -> {
                // Each branch makes one decode call for its source type and then an `as` cast; if
                // the decoded value is not an instance of the target type, the cast throws
                // ClassCastException after the element has already been read.
                return container.decode(Byte::class) as UUID
            }
            1 -> {
                return container.decode(Short::class) as UUID
            }
            2 -> {
                return container.decode(Int::class) as UUID
            }
            3 -> {
                return container.decode(Long::class) as UUID
            }
            4 -> {
                return (container.decode(Float::class)) as UUID
            }
            5 -> {
                return container.decode(Double::class) as UUID
            }
            6 -> {
                val decoded = container.decode(UByte::class)
                return decoded as UUID
            }
            7 -> {
                val decoded = container.decode(UShort::class)
                return decoded as GoalEvent
            }
            8 -> {
                val decoded = container.decode(UInt::class)
                return decoded as GoalEvent
            }
            9 -> {
                val decoded = container.decode(ULong::class)
                return decoded as GoalEvent
            }
            10 -> {
                return container.decode(GoalEvent::class) as GoalEvent
            }
            11 -> {
                return (container.decode(Boolean::class)) as CardEvent
            }
            12 -> {
                // String elements go through decode_3 rather than decode, here and in branches 26
                // and 28.
                return container.decode_3(String::class) as CardEvent
            }
            13 -> {
                return container.decode(Byte::class) as CardEvent
            }
            14 -> {
                return container.decode(Short::class) as CardEvent
            }
            15 -> {
                return container.decode(Int::class) as CardEvent
            }
            16 -> {
                return container.decode(Long::class) as CardEvent
            }
            17 -> {
                return (container.decode(Boolean::class)) as GoalEvent
            }
            18 -> {
                return container.decode(Float::class) as CardEvent
            }
            19 -> {
                return container.decode(Double::class) as CardEvent
            }
            20 -> {
                val decoded = container.decode(UByte::class)
                return decoded as CardEvent
            }
            21 -> {
                val decoded = container.decode(UShort::class)
                return decoded as CardEvent
            }
            22 -> {
                val decoded = container.decode(UInt::class)
                return decoded as CardEvent
            }
            23 -> {
                val decoded = container.decode(ULong::class)
                return decoded as CardEvent
            }
            24 -> {
                return container.decode(CardEvent::class) as CardEvent
            }
            25 -> {
                return (container.decode(Boolean::class)) as CardEvent
            }
            26 -> {
                return container.decode_3(String::class) as CardEvent
            }
            27 -> {
                return container.decode(Byte::class) as CardEvent
            }
            28 -> {
                return container.decode_3(String::class) as GoalEvent
            }
            else -> {
                return container.decode(Short::class) as CardEvent
            }
        }
    }

    /**
     * Shared prebuilt decoders, one per code from 0 to 29; each holds only its rawValue, so code
     * 29 in CARD_SHORT is the one constant that reaches the else branch.
     */
    companion object {
        @JvmField val UUID_BYTE = EventDecoder(0)
        @JvmField val UUID_SHORT = EventDecoder(1)
        @JvmField val UUID_INT = EventDecoder(2)
        @JvmField val UUID_LONG = EventDecoder(3)
        @JvmField val UUID_FLOAT = EventDecoder(4)
        @JvmField val UUID_DOUBLE = EventDecoder(5)
        @JvmField val UUID_UBYTE = EventDecoder(6)
        @JvmField val GOAL_USHORT = EventDecoder(7)
        @JvmField val GOAL_UINT = EventDecoder(8)
        @JvmField val GOAL_ULONG = EventDecoder(9)
        @JvmField val GOAL_OBJECT = EventDecoder(10)
        @JvmField val CARD_BOOLEAN_PLAIN = EventDecoder(11)
        @JvmField val CARD_BYTE_PLAIN = EventDecoder(12)
        @JvmField val CARD_SHORT_PLAIN = EventDecoder(13)
        @JvmField val CARD_INT = EventDecoder(14)
        @JvmField val CARD_LONG = EventDecoder(15)
        @JvmField val CARD_FLOAT = EventDecoder(16)
        @JvmField val CARD_DOUBLE = EventDecoder(17)
        @JvmField val CARD_UBYTE = EventDecoder(18)
        @JvmField val CARD_USHORT = EventDecoder(19)
        @JvmField val CARD_UINT = EventDecoder(20)
        @JvmField val CARD_ULONG = EventDecoder(21)
        @JvmField val CARD_OBJECT = EventDecoder(22)
        @JvmField val GOAL_BOOLEAN = EventDecoder(23)
        @JvmField val CARD_STRING_PLAIN = EventDecoder(24)
        @JvmField val GOAL_STRING = EventDecoder(25)
        @JvmField val CARD_BOOLEAN = EventDecoder(26)
        @JvmField val CARD_STRING = EventDecoder(27)
        @JvmField val CARD_BYTE = EventDecoder(28)
        @JvmField val CARD_SHORT = EventDecoder(29)
    }
}
