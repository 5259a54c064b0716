/*
 * Casts its argument to an UnkeyedDecodingContainer and decodes the next element as the primitive
 * type picked by the integer kind fixed at construction. The companion keeps one shared instance
 * per kind, and these instances are what get passed around as decode callbacks. Kind 12 decodes
 * Int like kind 4, and kinds 13 through 21 decode the same types as kinds 0 through 8.
 */
package kicker.tribute.ui

import skip.lib.UnkeyedDecodingContainer

class PrimitiveDecoder(private val kind: Int) : (Any?) -> Any? {
        override fun invoke(it: Any?): Any? {
            // A null argument or any other type makes this cast throw before anything is decoded.
            val c = it as UnkeyedDecodingContainer
            // Any kind outside 0 to 20, negatives included, falls to the else branch and decodes
            // UByte, so kind 21 (decodeObjectUByte) and a stray 99 behave the same.
            return when (kind) {
                0 -> c.decode(Boolean::class)
                1 -> c.decode(String::class)
                2 -> c.decode(Byte::class)
                3 -> c.decode(Short::class)
                4 -> c.decode(Int::class)
                5 -> c.decode(Long::class)
                6 -> c.decode(Float::class)
                7 -> c.decode(Double::class)
                8 -> c.decode(UByte::class)
                9 -> c.decode(UShort::class)
                10 -> c.decode(UInt::class)
                11 -> c.decode(ULong::class)
                12 -> c.decode(Int::class) as Int
                13 -> c.decode(Boolean::class)
                14 -> c.decode(String::class)
                15 -> c.decode(Byte::class)
                16 -> c.decode(Short::class)
                17 -> c.decode(Int::class)
                18 -> c.decode(Long::class)
                19 -> c.decode(Float::class)
                20 -> c.decode(Double::class)
                else -> c.decode(UByte::class)
            }
        }
        /**
         * Each field's constructor number must match its branch in invoke, for example
         * decodeObjectInt2 passes 17, which decodes Int.
         */
        companion object {
            @JvmField val decodeBoolean = PrimitiveDecoder(0)
            @JvmField val decodeString = PrimitiveDecoder(1)
            @JvmField val decodeByte = PrimitiveDecoder(2)
            @JvmField val decodeShort = PrimitiveDecoder(3)
            @JvmField val decodeInt = PrimitiveDecoder(4)
            @JvmField val decodeLong = PrimitiveDecoder(5)
            @JvmField val decodeFloat = PrimitiveDecoder(6)
            @JvmField val decodeDouble = PrimitiveDecoder(7)
            @JvmField val decodeUByte = PrimitiveDecoder(8)
            @JvmField val decodeUShort = PrimitiveDecoder(9)
            @JvmField val decodeUInt = PrimitiveDecoder(10)
            @JvmField val decodeULong = PrimitiveDecoder(11)
            @JvmField val decodeObjectInt = PrimitiveDecoder(12)
            @JvmField val decodeObjectBool = PrimitiveDecoder(13)
            @JvmField val decodeObjectString = PrimitiveDecoder(14)
            @JvmField val decodeObjectByte = PrimitiveDecoder(15)
            @JvmField val decodeObjectShort = PrimitiveDecoder(16)
            @JvmField val decodeObjectInt2 = PrimitiveDecoder(17)
            @JvmField val decodeObjectLong = PrimitiveDecoder(18)
            @JvmField val decodeObjectFloat = PrimitiveDecoder(19)
            @JvmField val decodeObjectDouble = PrimitiveDecoder(20)
            @JvmField val decodeObjectUByte = PrimitiveDecoder(21)
        }
    }
