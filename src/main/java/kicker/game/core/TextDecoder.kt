/*
 * Reads one element from an unkeyed decoding container and casts the decoded value to String, with
 * the element type chosen by an integer kind fixed at construction. Instances are function objects
 * that can serve as (Any?) -> Any? closures, and the companion holds one instance for each kind
 * from 0 through 29. Several kinds read the same type. String is read by kinds 7, 10, 22 and 27
 * and by the final branch, Float by kinds 1, 9 and 15, and Long by kinds 0 and 14.
 */
package kicker.game.core

import skip.lib.UnkeyedDecodingContainer

class TextDecoder(val kind: Int) : (Any?) -> Any? {
    override fun invoke(container: Any?): Any? {
        // A null or non-container argument makes this cast throw before any element is read.
        container as UnkeyedDecodingContainer
        // Each branch makes one decode call, so each call to invoke reads exactly one element.
        // Kinds 7, 22 and 27 pass String as an explicit type argument, which reads the same type
        // as kind 10.
        when (kind) {
            0 -> return container.decode(Long::class) as String
            1 -> return container.decode(Float::class) as String
            2 -> return container.decode(Double::class) as String
            3 -> return container.decode(UByte::class) as String
            4 -> return container.decode(UShort::class) as String
            5 -> return container.decode(UInt::class) as String
            6 -> return container.decode(ULong::class) as String
            7 -> return container.decode<String>(String::class) as String
            8 -> return container.decode(Boolean::class) as String
            9 -> return container.decode(Float::class) as String
            10 -> return container.decode(String::class) as String
            11 -> return container.decode(Byte::class) as String
            12 -> return container.decode(Short::class) as String
            13 -> return container.decode(Int::class) as String
            14 -> return container.decode(Long::class) as String
            15 -> return container.decode(Float::class) as String
            16 -> return container.decode(Double::class) as String
            17 -> return container.decode(UByte::class) as String
            18 -> return container.decode(UShort::class) as String
            19 -> return container.decode(UInt::class) as String
            20 -> return container.decode(Double::class) as String
            21 -> return container.decode(ULong::class) as String
            22 -> return container.decode<String>(String::class) as String
            23 -> return container.decode(UByte::class) as String
            24 -> return container.decode(UShort::class) as String
            25 -> return container.decode(UInt::class) as String
            26 -> return container.decode(ULong::class) as String
            27 -> return container.decode<String>(String::class) as String
            // Kind 28 is the last explicit branch, so kind 29 and every value outside 0 to 28
            // reach the final branch, which reads a String.
            28 -> return container.decode(Boolean::class) as String
            else -> return container.decode(String::class) as String
        }
    }

    /**
     * The kind, not the constant's name, decides what each constant reads. For example,
     * decodeByteAsString uses kind 10 and reads a String, and decodeULongAsStringB uses kind 20
     * and reads a Double.
     */
    companion object {
        val decodeLongAsString = TextDecoder(0)
        val decodeFloatAsString = TextDecoder(1)
        val decodeDoubleAsString = TextDecoder(2)
        val decodeUByteAsString = TextDecoder(3)
        val decodeUShortAsString = TextDecoder(4)
        val decodeUIntAsString = TextDecoder(5)
        val decodeULongAsString = TextDecoder(6)
        val decodeStringValue = TextDecoder(7)
        val decodeBooleanAsString = TextDecoder(8)
        val decodeFloatAsStringB = TextDecoder(9)
        val decodeByteAsString = TextDecoder(10)
        val decodeShortAsString = TextDecoder(11)
        val decodeIntAsString = TextDecoder(12)
        val decodeLongAsStringB = TextDecoder(13)
        val decodeLongAsStringC = TextDecoder(14)
        val decodeStringAsStringB = TextDecoder(15)
        val decodeDoubleAsStringB = TextDecoder(16)
        val decodeUByteAsStringB = TextDecoder(17)
        val decodeUShortAsStringB = TextDecoder(18)
        val decodeUIntAsStringB = TextDecoder(19)
        val decodeULongAsStringB = TextDecoder(20)
        val decodeFloatAsStringC = TextDecoder(21)
        val decodeDoubleAsStringC = TextDecoder(22)
        val decodeBooleanAsStringB = TextDecoder(23)
        val decodeUByteAsStringC = TextDecoder(24)
        val decodeUShortAsStringC = TextDecoder(25)
        val decodeUIntAsStringC = TextDecoder(26)
        val decodeULongAsStringC = TextDecoder(27)
        val decodeStringAsStringC = TextDecoder(28)
        val decodeStringValueB = TextDecoder(29)
    }
}
