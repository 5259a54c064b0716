/*
 * Turns a case index into a single (Any) -> Any decoding step: the function reads the next element
 * from an UnkeyedDecodingContainer as one primitive or DTO type and casts the result to
 * OnlineExchangePositionDTO, OnlineExchangeQuoteDTO or Int. The companion holds one shared
 * instance for each index from 0 to 29, so callers hand over a named field such as uintDecoder
 * wherever a function value is expected. The index is the only state an instance has, so one
 * instance can serve any number of calls.
 */
package kicker.tribute.ui

import skip.lib.UnkeyedDecodingContainer

// Decodes one element of an unkeyed container; the case index picks the decoded type and the type it is cast to.
class ValueDecoder(val caseIndex: Int): (Any) -> Any {
    /**
     * The argument must be an UnkeyedDecodingContainer, or the cast throws; each decode call
     * consumes one element, so calls in sequence read elements in order.
     */
    override fun invoke(arg: Any): Any {
        // Indices 0 to 3, 10 and 18 to 25 cast to OnlineExchangePositionDTO; 4 to 9 and 11 to 17
        // cast to OnlineExchangeQuoteDTO; 26 to 28 and every other index cast to Int.
        when (caseIndex) {
            // The cast after decode is checked at run time, so a decoded value that is not an
            // instance of the target type raises ClassCastException.
            0 -> return (arg as UnkeyedDecodingContainer).decode(UShort::class) as OnlineExchangePositionDTO
            1 -> return (arg as UnkeyedDecodingContainer).decode(UInt::class) as OnlineExchangePositionDTO
            2 -> return (arg as UnkeyedDecodingContainer).decode(ULong::class) as OnlineExchangePositionDTO
            3 -> return (arg as UnkeyedDecodingContainer).decode(OnlineExchangePositionDTO::class) as OnlineExchangePositionDTO
            // From here the quote branches begin, e.g. index 8 reads an Int and casts it to
            // OnlineExchangeQuoteDTO.
            4 -> return (arg as UnkeyedDecodingContainer).decode(Boolean::class) as OnlineExchangeQuoteDTO
            5 -> return (arg as UnkeyedDecodingContainer).decode(String::class) as OnlineExchangeQuoteDTO
            6 -> return (arg as UnkeyedDecodingContainer).decode(Byte::class) as OnlineExchangeQuoteDTO
            7 -> return (arg as UnkeyedDecodingContainer).decode(Short::class) as OnlineExchangeQuoteDTO
            8 -> return (arg as UnkeyedDecodingContainer).decode(Int::class) as OnlineExchangeQuoteDTO
            9 -> return (arg as UnkeyedDecodingContainer).decode(Long::class) as OnlineExchangeQuoteDTO
            // Index 10 sits among the quote branches but casts to the position type.
            10 -> return (arg as UnkeyedDecodingContainer).decode(Boolean::class) as OnlineExchangePositionDTO
            11 -> return (arg as UnkeyedDecodingContainer).decode(Float::class) as OnlineExchangeQuoteDTO
            12 -> return (arg as UnkeyedDecodingContainer).decode(Double::class) as OnlineExchangeQuoteDTO
            13 -> return (arg as UnkeyedDecodingContainer).decode(UByte::class) as OnlineExchangeQuoteDTO
            14 -> return (arg as UnkeyedDecodingContainer).decode(UShort::class) as OnlineExchangeQuoteDTO
            15 -> return (arg as UnkeyedDecodingContainer).decode(UInt::class) as OnlineExchangeQuoteDTO
            16 -> return (arg as UnkeyedDecodingContainer).decode(ULong::class) as OnlineExchangeQuoteDTO
            17 -> return (arg as UnkeyedDecodingContainer).decode(OnlineExchangeQuoteDTO::class) as OnlineExchangeQuoteDTO
            // Indices 18 to 25 mirror the primitive reads of 5 to 13 but cast to the position
            // type.
            18 -> return (arg as UnkeyedDecodingContainer).decode(String::class) as OnlineExchangePositionDTO
            19 -> return (arg as UnkeyedDecodingContainer).decode(Byte::class) as OnlineExchangePositionDTO
            20 -> return (arg as UnkeyedDecodingContainer).decode(Short::class) as OnlineExchangePositionDTO
            21 -> return (arg as UnkeyedDecodingContainer).decode(Int::class) as OnlineExchangePositionDTO
            22 -> return (arg as UnkeyedDecodingContainer).decode(Long::class) as OnlineExchangePositionDTO
            23 -> return (arg as UnkeyedDecodingContainer).decode(Float::class) as OnlineExchangePositionDTO
            24 -> return (arg as UnkeyedDecodingContainer).decode(Double::class) as OnlineExchangePositionDTO
            25 -> return (arg as UnkeyedDecodingContainer).decode(UByte::class) as OnlineExchangePositionDTO
            // Index 27, for example, reads a UInt and casts it to Int.
            26 -> return (arg as UnkeyedDecodingContainer).decode(UShort::class) as Int
            27 -> return (arg as UnkeyedDecodingContainer).decode(UInt::class) as Int
            28 -> return (arg as UnkeyedDecodingContainer).decode(ULong::class) as Int
            else -> return (arg as UnkeyedDecodingContainer).decode(Int::class) as Int
        }
    }

    companion object {
        @kotlin.jvm.JvmField
        val ushortDecoder = ValueDecoder(0)
        @kotlin.jvm.JvmField
        val uintDecoder = ValueDecoder(1)
        @kotlin.jvm.JvmField
        val ulongDecoder = ValueDecoder(2)
        @kotlin.jvm.JvmField
        val positionDtoDecoder = ValueDecoder(3)
        @kotlin.jvm.JvmField
        val booleanQuoteDecoder = ValueDecoder(4)
        @kotlin.jvm.JvmField
        val quoteStringDecoder = ValueDecoder(5)
        @kotlin.jvm.JvmField
        val byteQuoteDecoder = ValueDecoder(6)
        @kotlin.jvm.JvmField
        val shortQuoteDecoder = ValueDecoder(7)
        @kotlin.jvm.JvmField
        val intQuoteDecoder = ValueDecoder(8)
        @kotlin.jvm.JvmField
        val longQuoteDecoder = ValueDecoder(9)
        @kotlin.jvm.JvmField
        val booleanPositionDecoder = ValueDecoder(10)
        @kotlin.jvm.JvmField
        val floatQuoteDecoder = ValueDecoder(11)
        @kotlin.jvm.JvmField
        val doubleQuoteDecoder = ValueDecoder(12)
        @kotlin.jvm.JvmField
        val ubyteQuoteDecoder = ValueDecoder(13)
        @kotlin.jvm.JvmField
        val ushortQuoteDecoder = ValueDecoder(14)
        @kotlin.jvm.JvmField
        val uintQuoteDecoder = ValueDecoder(15)
        @kotlin.jvm.JvmField
        val ulongQuoteDecoder = ValueDecoder(16)
        @kotlin.jvm.JvmField
        val quoteDtoDecoder = ValueDecoder(17)
        @kotlin.jvm.JvmField
        val positionStringDecoder = ValueDecoder(18)
        @kotlin.jvm.JvmField
        val bytePositionDecoder = ValueDecoder(19)
        @kotlin.jvm.JvmField
        val shortPositionDecoder = ValueDecoder(20)
        @kotlin.jvm.JvmField
        val intPositionDecoder = ValueDecoder(21)
        @kotlin.jvm.JvmField
        val longPositionDecoder = ValueDecoder(22)
        @kotlin.jvm.JvmField
        val floatPositionDecoder = ValueDecoder(23)
        @kotlin.jvm.JvmField
        val doublePositionDecoder = ValueDecoder(24)
        @kotlin.jvm.JvmField
        val ubytePositionDecoder = ValueDecoder(25)
        @kotlin.jvm.JvmField
        val ushortIntDecoder = ValueDecoder(26)
        @kotlin.jvm.JvmField
        val uintIntDecoder = ValueDecoder(27)
        @kotlin.jvm.JvmField
        val ulongIntDecoder = ValueDecoder(28)
        /**
         * Index 29 has no branch of its own and reaches the else case, as would any index below 0
         * or above 28.
         */
        @kotlin.jvm.JvmField
        val integerDecoder = ValueDecoder(29)
    }
}
