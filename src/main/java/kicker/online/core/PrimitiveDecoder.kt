/*
 * Turns an integer kind into one decode call on an UnkeyedDecodingContainer and returns the
 * decoded value as Any?, so that the step can be kept and passed around as an ordinary function.
 * The companion object holds thirty shared instances, for kinds 0 through 29. A caller invokes one
 * of them with the container to read a single scalar value. An instance keeps no state besides its
 * kind.
 */
package kicker.online.core

import skip.lib.UnkeyedDecodingContainer

/**
 * Decodes one value from an [UnkeyedDecodingContainer]; [kind] selects the value type
 * that is read, and the result is cast to the element type the step was made for.
 */
class PrimitiveDecoder(val kind: Int) : (Any?) -> Any? {
    /**
     * Every branch casts the input to UnkeyedDecodingContainer first, so a null or differently
     * typed input throws before any decode happens. Each call makes exactly one decode call.
     */
    override fun invoke(input: Any?): Any? {
        // Kinds 0 to 8 read Int, Long, Boolean, Float, Double and then the four unsigned types, in
        // that order. Kinds 15 to 22 repeat that order but leave out Boolean. Boolean, String,
        // Byte and Short are read at kinds 10 to 14, between those two runs.
        when (kind) {
            // Kinds 0, 15 and 26 return the decoded Int without a cast. The other branches return
            // the decoded value as read, without converting it to an Int.
            0 -> return (input as UnkeyedDecodingContainer).decode(Int::class)
            1 -> return (input as UnkeyedDecodingContainer).decode(Long::class)
            2 -> return (input as UnkeyedDecodingContainer).decode(Boolean::class)
            3 -> return (input as UnkeyedDecodingContainer).decode(Float::class)
            4 -> return (input as UnkeyedDecodingContainer).decode(Double::class)
            5 -> return (input as UnkeyedDecodingContainer).decode(UByte::class)
            6 -> return (input as UnkeyedDecodingContainer).decode(UShort::class)
            7 -> return (input as UnkeyedDecodingContainer).decode(UInt::class)
            8 -> return (input as UnkeyedDecodingContainer).decode(ULong::class)
            // Passes a KClass made from the boxed java.lang.Integer class together with an
            // explicit Int type argument. Unlike the plain Int branches, it checks the result with
            // a cast to Int. Kind 23 does the same.
            9 -> return (input as UnkeyedDecodingContainer).decode<Int>(Int::class.javaObjectType.kotlin) as Int
            10 -> return (input as UnkeyedDecodingContainer).decode(Boolean::class)
            11 -> return (input as UnkeyedDecodingContainer).decode(String::class)
            12 -> return (input as UnkeyedDecodingContainer).decode(Byte::class)
            // Kinds 11 and 13 make the same String read.
            13 -> return (input as UnkeyedDecodingContainer).decode(String::class)
            14 -> return (input as UnkeyedDecodingContainer).decode(Short::class)
            15 -> return (input as UnkeyedDecodingContainer).decode(Int::class)
            16 -> return (input as UnkeyedDecodingContainer).decode(Long::class)
            17 -> return (input as UnkeyedDecodingContainer).decode(Float::class)
            18 -> return (input as UnkeyedDecodingContainer).decode(Double::class)
            19 -> return (input as UnkeyedDecodingContainer).decode(UByte::class)
            20 -> return (input as UnkeyedDecodingContainer).decode(UShort::class)
            21 -> return (input as UnkeyedDecodingContainer).decode(UInt::class)
            22 -> return (input as UnkeyedDecodingContainer).decode(ULong::class)
            23 -> return (input as UnkeyedDecodingContainer).decode<Int>(Int::class.javaObjectType.kotlin) as Int
            24 -> return (input as UnkeyedDecodingContainer).decode(Byte::class)
            25 -> return (input as UnkeyedDecodingContainer).decode(Short::class)
            26 -> return (input as UnkeyedDecodingContainer).decode(Int::class)
            27 -> return (input as UnkeyedDecodingContainer).decode(Long::class)
            // Kind 29, and every other kind without a branch of its own (negative or above 29),
            // falls to the else branch below and reads Double. Kinds 4 and 18 read Double through
            // their own branches.
            28 -> return (input as UnkeyedDecodingContainer).decode(Float::class)
            else -> return (input as UnkeyedDecodingContainer).decode(Double::class)
        }
    }

    companion object {
        @JvmField val intValue = PrimitiveDecoder(0)
        @JvmField val longValue = PrimitiveDecoder(1)
        @JvmField val boolValue = PrimitiveDecoder(2)
        @JvmField val floatValue = PrimitiveDecoder(3)
        @JvmField val doubleValue = PrimitiveDecoder(4)
        @JvmField val ubyteValue = PrimitiveDecoder(5)
        @JvmField val ushortValue = PrimitiveDecoder(6)
        @JvmField val uintValue = PrimitiveDecoder(7)
        @JvmField val ulongValue = PrimitiveDecoder(8)
        @JvmField val boxedIntValue = PrimitiveDecoder(9)
        @JvmField val boolAsIntValue = PrimitiveDecoder(10)
        @JvmField val stringAsIntValue = PrimitiveDecoder(11)
        @JvmField val byteAsIntValue = PrimitiveDecoder(12)
        @JvmField val stringCastIntValue = PrimitiveDecoder(13)
        @JvmField val shortAsIntValue = PrimitiveDecoder(14)
        @JvmField val intValueAlt = PrimitiveDecoder(15)
        @JvmField val longValueAlt = PrimitiveDecoder(16)
        @JvmField val floatValueAlt = PrimitiveDecoder(17)
        @JvmField val doubleValueAlt = PrimitiveDecoder(18)
        @JvmField val ubyteValueAlt = PrimitiveDecoder(19)
        @JvmField val ushortValueAlt = PrimitiveDecoder(20)
        @JvmField val uintValueAlt = PrimitiveDecoder(21)
        @JvmField val ulongValueAlt = PrimitiveDecoder(22)
        @JvmField val boxedIntValueAlt = PrimitiveDecoder(23)
        @JvmField val byteAsIntValueAlt = PrimitiveDecoder(24)
        @JvmField val shortAsIntValueAlt = PrimitiveDecoder(25)
        @JvmField val intValueThird = PrimitiveDecoder(26)
        @JvmField val longValueThird = PrimitiveDecoder(27)
        @JvmField val floatValueThird = PrimitiveDecoder(28)
        /**
         * doubleValueThird is kind 29, which has no branch of its own and so reaches the else
         * branch.
         */
        @JvmField val doubleValueThird = PrimitiveDecoder(29)
    }
}
