/*
 * Decodes one keyed value from a KeyedDecodingContainer as a fixed scalar type, chosen by the
 * integer kind given at construction. The companion object builds one shared instance for each
 * kind from 0 to 29, so callers pick a decoder by type instead of passing a type token. The kind
 * numbers repeat the same scalar set: kinds 13 through 25 match 0 through 12, and kinds 26 through
 * 29 match 0 through 3. Errors thrown by the container's decode call pass straight through,
 * because nothing here catches them.
 */
package kicker.game.core

import skip.lib.CodingKey
import skip.lib.KeyedDecodingContainer

// Decodes the value stored under a key as the scalar type selected by `kind`.
class CodableValueDecoder(private val kind: Int) : Function2<KeyedDecodingContainer<CodableValueCodingKeys>, CodingKey, Any?> {
    override fun invoke(container: KeyedDecodingContainer<CodableValueCodingKeys>, key: CodingKey): Any? {
        // Any kind outside 0..28 falls to the else branch and decodes ULong, so kind 29, a
        // negative kind and kind 30 all decode the same way.
        return when (kind) {
            0 -> container.decode(UByte::class, key)
            1 -> container.decode(UShort::class, key)
            2 -> container.decode(UInt::class, key)
            3 -> container.decode(ULong::class, key)
            // Kinds 4 and 17 cast the decoded value to Int, while kinds 9 and 22 decode the same
            // type and return it without the cast.
            4 -> container.decode(Int::class, key) as Int
            5 -> container.decode(Boolean::class, key)
            6 -> container.decode(String::class, key)
            7 -> container.decode(Byte::class, key)
            8 -> container.decode(Short::class, key)
            9 -> container.decode(Int::class, key)
            10 -> container.decode(Long::class, key)
            11 -> container.decode(Float::class, key)
            12 -> container.decode(Double::class, key)
            // From here the type order of kinds 0 through 12 repeats, so kind 13 decodes UByte as
            // kind 0 does and kind 25 decodes Double as kind 12 does.
            13 -> container.decode(UByte::class, key)
            14 -> container.decode(UShort::class, key)
            15 -> container.decode(UInt::class, key)
            16 -> container.decode(ULong::class, key)
            17 -> container.decode(Int::class, key) as Int
            18 -> container.decode(Boolean::class, key)
            19 -> container.decode(String::class, key)
            20 -> container.decode(Byte::class, key)
            21 -> container.decode(Short::class, key)
            22 -> container.decode(Int::class, key)
            23 -> container.decode(Long::class, key)
            24 -> container.decode(Float::class, key)
            25 -> container.decode(Double::class, key)
            // The unsigned sequence starts again here, and the else branch supplies ULong for kind
            // 29.
            26 -> container.decode(UByte::class, key)
            27 -> container.decode(UShort::class, key)
            28 -> container.decode(UInt::class, key)
            else -> container.decode(ULong::class, key)
        }
    }

    /**
     * Each kind from 0 to 29 has exactly one instance. Because a decoder holds only its kind, one
     * instance serves every decode of its type. Name suffixes do not follow kind numbers:
     * intDecoder4 is kind 9 and intDecoder5 is kind 22.
     */
    companion object {
        val uByteDecoder = CodableValueDecoder(0)
        val uShortDecoder = CodableValueDecoder(1)
        val uIntDecoder = CodableValueDecoder(2)
        val uLongDecoder = CodableValueDecoder(3)
        val intDecoder = CodableValueDecoder(4)
        val boolDecoder = CodableValueDecoder(5)
        val stringDecoder = CodableValueDecoder(6)
        val byteDecoder = CodableValueDecoder(7)
        val shortDecoder = CodableValueDecoder(8)
        val uByteDecoder2 = CodableValueDecoder(13)
        val uShortDecoder2 = CodableValueDecoder(14)
        val uIntDecoder2 = CodableValueDecoder(15)
        val uLongDecoder2 = CodableValueDecoder(16)
        val intDecoder2 = CodableValueDecoder(17)
        val boolDecoder2 = CodableValueDecoder(18)
        val stringDecoder2 = CodableValueDecoder(19)
        val byteDecoder2 = CodableValueDecoder(20)
        val shortDecoder2 = CodableValueDecoder(21)
        val intDecoder4 = CodableValueDecoder(9)
        val longDecoder = CodableValueDecoder(10)
        val floatDecoder = CodableValueDecoder(11)
        val doubleDecoder = CodableValueDecoder(12)
        val intDecoder5 = CodableValueDecoder(22)
        val longDecoder2 = CodableValueDecoder(23)
        val floatDecoder2 = CodableValueDecoder(24)
        val doubleDecoder2 = CodableValueDecoder(25)
        val uByteDecoder3 = CodableValueDecoder(26)
        val uShortDecoder3 = CodableValueDecoder(27)
        val uIntDecoder3 = CodableValueDecoder(28)
        val uLongDecoder3 = CodableValueDecoder(29)
    }
}
