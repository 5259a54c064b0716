/*
 * Decodes one value from an unkeyed decoding container, with the integer kind fixed at
 * construction choosing the target type. Instances act as plain one-argument functions, and the
 * companion holds ready-made instances that callers can pass without building one. The container
 * arrives as Any? and is cast on each call, so the caller must supply an UnkeyedDecodingContainer.
 * Several kinds decode the same type, so the kind number, not the field name, decides what comes
 * back.
 */
package kicker.game.core

import skip.lib.UnkeyedDecodingContainer

/** Liest einen Wert aus einem UnkeyedDecodingContainer; kind wählt den Typ. */
class UnkeyedValueDecoder(@JvmField val kind: Int) : (Any?) -> Any? {
    /**
     * Casts the argument and dispatches on kind. A container of another type makes the cast throw
     * ClassCastException before anything is read. Kinds 0, 9, 14 and 28 all decode UShort. Kind
     * 29, like any negative or larger number, falls to the UInt branch.
     */
    override operator fun invoke(container: Any?): Any? {
        val dec = container as UnkeyedDecodingContainer
        return when (kind) {
            0 -> dec.decode(UShort::class)
            1 -> dec.decode(UInt::class)
            2 -> dec.decode(ULong::class)
            3 -> dec.decode(SeasonCupStep::class)
            4 -> dec.decode(Boolean::class)
            5 -> dec.decode(String::class)
            6 -> dec.decode(Byte::class)
            7 -> dec.decode(Short::class)
            8 -> dec.decode(Int::class)
            9 -> dec.decode(UShort::class)
            10 -> dec.decode(Long::class)
            11 -> dec.decode(Float::class)
            12 -> dec.decode(Double::class)
            13 -> dec.decode(UByte::class)
            14 -> dec.decode(UShort::class)
            15 -> dec.decode(UInt::class)
            16 -> dec.decode(ULong::class)
            // Kind 17 names the Int type argument explicitly and decodes the same type as kinds 8
            // and 23.
            17 -> dec.decode<Int>(Int::class)
            18 -> dec.decode(Boolean::class)
            19 -> dec.decode(String::class)
            20 -> dec.decode(UInt::class)
            21 -> dec.decode(Byte::class)
            22 -> dec.decode(Short::class)
            23 -> dec.decode(Int::class)
            24 -> dec.decode(Long::class)
            25 -> dec.decode(Float::class)
            26 -> dec.decode(Double::class)
            27 -> dec.decode(UByte::class)
            28 -> dec.decode(UShort::class)
            else -> dec.decode(UInt::class)
        }
    }

    /**
     * Each field wraps one kind, and its type comes only from that number: stringIntDecoder (5)
     * yields String, intValueDecoder (15) yields UInt, uLongValueDecoder (17) yields Int and
     * integerDecoder (18) yields Boolean.
     */
    companion object {
        @JvmField val booleanDecoder = UnkeyedValueDecoder(4)
        @JvmField val uShortDecoder = UnkeyedValueDecoder(0)
        @JvmField val uIntDecoder = UnkeyedValueDecoder(1)
        @JvmField val uLongDecoder = UnkeyedValueDecoder(2)
        @JvmField val seasonCupStepDecoder = UnkeyedValueDecoder(3)
        @JvmField val stringIntDecoder = UnkeyedValueDecoder(5)
        @JvmField val byteDecoder = UnkeyedValueDecoder(6)
        @JvmField val shortDecoder = UnkeyedValueDecoder(7)
        @JvmField val intDecoder = UnkeyedValueDecoder(8)
        @JvmField val longDecoder = UnkeyedValueDecoder(10)
        @JvmField val floatDecoder = UnkeyedValueDecoder(11)
        @JvmField val doubleDecoder = UnkeyedValueDecoder(12)
        @JvmField val uByteDecoder = UnkeyedValueDecoder(13)
        @JvmField val uShortValueDecoder = UnkeyedValueDecoder(14)
        @JvmField val intValueDecoder = UnkeyedValueDecoder(15)
        @JvmField val uIntValueDecoder = UnkeyedValueDecoder(16)
        @JvmField val uLongValueDecoder = UnkeyedValueDecoder(17)
        @JvmField val integerDecoder = UnkeyedValueDecoder(18)
        @JvmField val integerFromStringDecoder = UnkeyedValueDecoder(19)
        @JvmField val uIntStepDecoder = UnkeyedValueDecoder(20)
        @JvmField val uShortStepDecoder = UnkeyedValueDecoder(9)
        @JvmField val byteValueDecoder = UnkeyedValueDecoder(21)
        @JvmField val shortValueDecoder = UnkeyedValueDecoder(22)
        @JvmField val intStepDecoder = UnkeyedValueDecoder(23)
        @JvmField val longStepDecoder = UnkeyedValueDecoder(24)
        @JvmField val floatStepDecoder = UnkeyedValueDecoder(25)
        @JvmField val doubleStepDecoder = UnkeyedValueDecoder(26)
        @JvmField val uByteStepDecoder = UnkeyedValueDecoder(27)
        @JvmField val uShortNumberDecoder = UnkeyedValueDecoder(28)
        @JvmField val uIntFallbackDecoder = UnkeyedValueDecoder(29)
    }
}
