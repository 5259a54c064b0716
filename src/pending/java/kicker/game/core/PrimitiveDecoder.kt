/*
 * Maps an integer code to a function that reads one element from an unkeyed decoding container and
 * casts it to String, SeasonRecapCard, SeasonRecapLine or Int. Codes 0 to 6 cast to String, 7 to
 * 19 to SeasonRecapCard, 20 to 23 to SeasonRecapLine, and 24 to 28 plus any code outside 0 to 28
 * to Int. An instance is built with a code, or taken from the companion constants, and invoked
 * once per element, so calls must follow the container's element order. The instance holds nothing
 * but rawValue, which the constructor fixes.
 */
package kicker.game.core

import skip.lib.UnkeyedDecodingContainer

/// Decoder functions for unkeyed container elements, selected by `rawValue`.
///
/// Each function decodes one value of a primitive, unsigned, string or model type from the container
/// and casts it to the result type that function was made for.
class PrimitiveDecoder(@JvmField val rawValue: Int) : (Any?) -> Any? {

    /**
     * A null or non-container argument makes this cast throw before anything is read.
     */
    override fun invoke(value: Any?): Any? {
        val container = value as UnkeyedDecodingContainer
        // Branches are chosen by rawValue only; for example rawValue 29 (INT_LONG) and any
        // negative code miss every numbered branch and run else, which reads a Long.
        when (rawValue) {
            0 -> {
                // Each branch decodes exactly one element as its source type; a mismatching `as`
                // cast afterwards throws ClassCastException, and the element stays consumed.
                val decoded = container.decode(Byte::class)
                val decoded_1 = decoded as String
                return decoded_1
            }
            1 -> {
                val decoded = container.decode(Short::class)
                val decoded_1 = decoded as String
                return decoded_1
            }
            2 -> {
                val decoded = container.decode(Int::class)
                val decoded_1 = decoded as String
                return decoded_1
            }
            3 -> {
                val decoded = container.decode(Long::class)
                val decoded_1 = decoded as String
                return decoded_1
            }
            4 -> {
                val decoded = container.decode(Float::class)
                val decoded_1 = decoded as String
                return decoded_1
            }
            5 -> {
                val decoded = container.decode(Double::class)
                val decoded_1 = decoded as String
                return decoded_1
            }
            6 -> {
                val decoded = container.decode(UByte::class)
                val decoded_1 = decoded as String
                return decoded_1
            }
            7 -> {
                // Codes 7 to 9 read unsigned values and then cast to SeasonRecapCard, the first
                // codes of that result group.
                val decoded = container.decode(UShort::class)
                val decoded_1 = decoded as SeasonRecapCard
                return decoded_1
            }
            8 -> {
                val decoded = container.decode(UInt::class)
                val decoded_1 = decoded as SeasonRecapCard
                return decoded_1
            }
            9 -> {
                val decoded = container.decode(ULong::class)
                val decoded_1 = decoded as SeasonRecapCard
                return decoded_1
            }
            10 -> {
                // Codes 10 and 23 decode straight to the model type, so their cast matches the
                // requested type.
                return container.decode(SeasonRecapCard::class) as SeasonRecapCard
            }
            11 -> {
                return container.decode(Boolean::class) as SeasonRecapCard
            }
            12 -> {
                // String is read through decode_3, not decode, here and in branch 25.
                return container.decode_3(String::class) as SeasonRecapCard
            }
            13 -> {
                return container.decode(Byte::class) as SeasonRecapCard
            }
            14 -> {
                return container.decode(Short::class) as SeasonRecapCard
            }
            15 -> {
                return container.decode(Int::class) as SeasonRecapCard
            }
            16 -> {
                return container.decode(Long::class) as SeasonRecapCard
            }
            17 -> {
                return container.decode(Float::class) as SeasonRecapCard
            }
            18 -> {
                return container.decode(Double::class) as SeasonRecapCard
            }
            19 -> {
                val decoded = container.decode(UByte::class)
                return decoded as SeasonRecapCard
            }
            20 -> {
                val decoded = container.decode(UShort::class)
                // Code 20 starts the SeasonRecapLine group, which spans 20 to 23.
                return decoded as SeasonRecapLine
            }
            21 -> {
                val decoded = container.decode(UInt::class)
                return decoded as SeasonRecapLine
            }
            22 -> {
                val decoded = container.decode(ULong::class)
                return decoded as SeasonRecapLine
            }
            23 -> {
                return container.decode(SeasonRecapLine::class) as SeasonRecapLine
            }
            24 -> {
                return container.decode(Boolean::class) as Int
            }
            25 -> {
                return container.decode_3(String::class) as Int
            }
            26 -> {
                return container.decode(Byte::class) as Int
            }
            27 -> {
                return container.decode(Short::class) as Int
            }
            28 -> {
                // Branch 28 is the only one with no cast, returning decode's Int result as is.
                return container.decode(Int::class)
            }
            else -> {
                return container.decode(Long::class) as Int
            }
        }
    }

    /**
     * One shared decoder per code 0 to 29; since each keeps only rawValue, the same constant may
     * be invoked for many elements.
     */
    companion object {
        @JvmField val BYTE = PrimitiveDecoder(0)
        @JvmField val SHORT = PrimitiveDecoder(1)
        @JvmField val INT = PrimitiveDecoder(2)
        @JvmField val LONG = PrimitiveDecoder(3)
        @JvmField val FLOAT = PrimitiveDecoder(4)
        @JvmField val DOUBLE = PrimitiveDecoder(5)
        @JvmField val UBYTE = PrimitiveDecoder(6)
        @JvmField val USHORT = PrimitiveDecoder(7)
        @JvmField val UINT = PrimitiveDecoder(8)
        @JvmField val ULONG = PrimitiveDecoder(9)
        @JvmField val CARD_OBJECT = PrimitiveDecoder(10)
        @JvmField val BOOLEAN = PrimitiveDecoder(11)
        @JvmField val CARD_STRING = PrimitiveDecoder(12)
        @JvmField val CARD_BYTE = PrimitiveDecoder(13)
        @JvmField val CARD_SHORT = PrimitiveDecoder(14)
        @JvmField val CARD_INT = PrimitiveDecoder(15)
        @JvmField val CARD_LONG = PrimitiveDecoder(16)
        @JvmField val CARD_FLOAT = PrimitiveDecoder(17)
        @JvmField val CARD_DOUBLE = PrimitiveDecoder(18)
        @JvmField val CARD_UBYTE = PrimitiveDecoder(19)
        @JvmField val LINE_USHORT = PrimitiveDecoder(20)
        @JvmField val LINE_UINT = PrimitiveDecoder(21)
        @JvmField val LINE_ULONG = PrimitiveDecoder(22)
        @JvmField val LINE_OBJECT = PrimitiveDecoder(23)
        @JvmField val INT_BOOLEAN = PrimitiveDecoder(24)
        @JvmField val INT_STRING = PrimitiveDecoder(25)
        @JvmField val INT_BYTE = PrimitiveDecoder(26)
        @JvmField val INT_SHORT = PrimitiveDecoder(27)
        @JvmField val INT_PLAIN = PrimitiveDecoder(28)
        @JvmField val INT_LONG = PrimitiveDecoder(29)
    }
}
