/*
 * Maps a numeric kind to one of thirteen typed decode calls on a keyed decoding container, so that
 * one function object can read the value under a key without the caller naming its type. Each
 * instance fixes its kind when it is built. Each instance is also a function of container and key,
 * so it can be passed anywhere such a function is expected. The companion holds a ready-made
 * instance for every kind from 0 to 29.
 */
package kicker.game.core

import skip.lib.CodingKey
import skip.lib.KeyedDecodingContainer

// Decodes the value stored under a key with the decoder picked by kind; each result keeps its decoded type
class ValueDecoder(private val kind: Int) : (KeyedDecodingContainer<CodingKey>, CodingKey) -> Any? {
    /**
     * Kinds repeat in steps of 13. For example, 0, 13 and 26 all decode UByte, and kind 14 reads
     * UShort just as kind 1 does. The third run stops at 29. Any kind outside 0 to 29, including
     * negative ones, falls through to the ULong branch.
     */
    override fun invoke(container: KeyedDecodingContainer<CodingKey>, key: CodingKey): Any? = when (kind) {
        0, 13, 26 -> container.decode(UByte::class, forKey = key)
        1, 14, 27 -> container.decode(UShort::class, forKey = key)
        2, 15, 28 -> container.decode(UInt::class, forKey = key)
        3, 16, 29 -> container.decode(ULong::class, forKey = key)
        4, 17 -> container.decode(Integer::class, forKey = key)
        5, 18 -> container.decode(Boolean::class, forKey = key)
        6, 19 -> container.decode(String::class, forKey = key)
        7, 20 -> container.decode(Byte::class, forKey = key)
        8, 21 -> container.decode(Short::class, forKey = key)
        9, 22 -> container.decode(Int::class, forKey = key)
        10, 23 -> container.decode(Long::class, forKey = key)
        11, 24 -> container.decode(Float::class, forKey = key)
        12, 25 -> container.decode(Double::class, forKey = key)
        else -> container.decode(ULong::class, forKey = key)
    }

    /**
     * The Alt and Alt2 instances take the same branches as their base kinds. They are separate
     * objects that behave the same way.
     */
    companion object {
        val unsignedByteDecoder = ValueDecoder(0)
        val unsignedShortDecoder = ValueDecoder(1)
        val unsignedIntDecoder = ValueDecoder(2)
        val unsignedLongDecoder = ValueDecoder(3)
        val integerDecoder = ValueDecoder(4)
        val booleanDecoder = ValueDecoder(5)
        val stringDecoder = ValueDecoder(6)
        val byteDecoder = ValueDecoder(7)
        val shortDecoder = ValueDecoder(8)
        val intDecoder = ValueDecoder(9)
        val longDecoder = ValueDecoder(10)
        val floatDecoder = ValueDecoder(11)
        val doubleDecoder = ValueDecoder(12)
        val unsignedByteDecoderAlt = ValueDecoder(13)
        val unsignedShortDecoderAlt = ValueDecoder(14)
        val unsignedIntDecoderAlt = ValueDecoder(15)
        val unsignedLongDecoderAlt = ValueDecoder(16)
        val integerDecoderAlt = ValueDecoder(17)
        val booleanDecoderAlt = ValueDecoder(18)
        val stringDecoderAlt = ValueDecoder(19)
        val byteDecoderAlt = ValueDecoder(20)
        val shortDecoderAlt = ValueDecoder(21)
        val intDecoderAlt = ValueDecoder(22)
        val longDecoderAlt = ValueDecoder(23)
        val floatDecoderAlt = ValueDecoder(24)
        val doubleDecoderAlt = ValueDecoder(25)
        val unsignedByteDecoderAlt2 = ValueDecoder(26)
        val unsignedShortDecoderAlt2 = ValueDecoder(27)
        val unsignedIntDecoderAlt2 = ValueDecoder(28)
        val unsignedLongDecoderAlt2 = ValueDecoder(29)
    }
}
