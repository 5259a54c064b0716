/*
 * Turns an untyped value that must be an unkeyed decoding container into one decoded element,
 * choosing the element type from an integer kind fixed at construction. The companion holds one
 * ready instance per kind. Callers pass those shared instances as plain functions instead of
 * building new ones. Each call decodes a single element from the container it is given.
 */
package kicker.online.core

import skip.lib.UnkeyedDecodingContainer

/**
 * kind selects the branch in invoke and is never checked. Any value outside the listed constants
 * falls through to the ULong branch.
 */
internal class UnkeyedValueDecoder(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(from: Any?): Any? {
        // The cast fails with an exception for any other value, null included, so callers must
        // pass the container itself.
        val container = from as UnkeyedDecodingContainer
        return when (kind) {
            // Distinct kinds often share a decode call, so the constant name alone does not tell
            // which type is read. For example, kinds 0, 13 and 26 all read a UShort, and kinds 12
            // and 25 both read a UByte.
            UShortUnkeyed -> container.decode(UShort::class)
            UIntUnkeyed -> container.decode(UInt::class)
            ULongUnkeyed -> container.decode(ULong::class)
            // The cast to PersistedMatchDTO turns a null result into an exception instead of
            // returning null. The String branches do the same.
            PersistedMatchUnkeyed -> container.decode(PersistedMatchDTO::class) as PersistedMatchDTO
            BoolUnkeyed -> container.decode(Boolean::class)
            StringUnkeyed -> container.decode(String::class) as String
            ByteUnkeyed -> container.decode(Byte::class)
            ShortPlain -> container.decode(Short::class)
            IntPlain -> container.decode(Int::class)
            LongPlain -> container.decode(Long::class)
            FloatPlain -> container.decode(Float::class)
            DoublePlain -> container.decode(Double::class)
            UByteUnkeyedAlt -> container.decode(UByte::class)
            ShortCup -> container.decode(UShort::class)
            IntCup -> container.decode(UInt::class)
            LongCup -> container.decode(ULong::class)
            PersistedMatchChecked -> container.decode(PersistedMatchDTO::class) as PersistedMatchDTO
            BoolChecked -> container.decode(Boolean::class)
            StringChecked -> container.decode(String::class) as String
            ByteChecked -> container.decode(Byte::class)
            ShortChecked -> container.decode(Short::class)
            IntChecked -> container.decode(Int::class)
            LongChecked -> container.decode(Long::class)
            FloatChecked -> container.decode(Float::class)
            DoubleChecked -> container.decode(Double::class)
            UByteUnkeyed -> container.decode(UByte::class)
            UShortCup -> container.decode(UShort::class)
            // After this branch, the final else handles ULongCup (28) and any other kind by
            // decoding a ULong, just as kinds 2 and 15 do.
            UIntCup -> container.decode(UInt::class)
            else -> container.decode(ULong::class)
        }
    }

    /**
     * There is one shared instance per kind, and the property names do not always mirror the
     * constant names. For example, byteWrapped uses UByteUnkeyedAlt (12) and byteWrappedAlt uses
     * UByteUnkeyed (25), and both decode UByte.
     */
    companion object {
        val shortUnkeyed = UnkeyedValueDecoder(UShortUnkeyed)
        val intUnkeyed = UnkeyedValueDecoder(UIntUnkeyed)
        val longUnkeyed = UnkeyedValueDecoder(ULongUnkeyed)
        /**
         * objectUnkeyed and objectChecked differ only in kind; both decode a PersistedMatchDTO.
         */
        val objectUnkeyed = UnkeyedValueDecoder(PersistedMatchUnkeyed)
        val booleanUnkeyed = UnkeyedValueDecoder(BoolUnkeyed)
        val stringUnkeyed = UnkeyedValueDecoder(StringUnkeyed)
        val byteUnkeyed = UnkeyedValueDecoder(ByteUnkeyed)
        val shortPlain = UnkeyedValueDecoder(ShortPlain)
        val intPlain = UnkeyedValueDecoder(IntPlain)
        val longPlain = UnkeyedValueDecoder(LongPlain)
        val floatPlain = UnkeyedValueDecoder(FloatPlain)
        val doublePlain = UnkeyedValueDecoder(DoublePlain)
        val byteWrapped = UnkeyedValueDecoder(UByteUnkeyedAlt)
        val shortWrapped = UnkeyedValueDecoder(ShortCup)
        val intWrapped = UnkeyedValueDecoder(IntCup)
        val longWrapped = UnkeyedValueDecoder(LongCup)
        val objectChecked = UnkeyedValueDecoder(PersistedMatchChecked)
        val booleanChecked = UnkeyedValueDecoder(BoolChecked)
        val stringChecked = UnkeyedValueDecoder(StringChecked)
        val byteChecked = UnkeyedValueDecoder(ByteChecked)
        val shortChecked = UnkeyedValueDecoder(ShortChecked)
        val intChecked = UnkeyedValueDecoder(IntChecked)
        val longChecked = UnkeyedValueDecoder(LongChecked)
        val floatChecked = UnkeyedValueDecoder(FloatChecked)
        val doubleChecked = UnkeyedValueDecoder(DoubleChecked)
        val byteWrappedAlt = UnkeyedValueDecoder(UByteUnkeyed)
        val shortCup = UnkeyedValueDecoder(UShortCup)
        val intCup = UnkeyedValueDecoder(UIntCup)
        /**
         * longCup passes ULongCup (28), which has no explicit branch and is served by the else
         * case.
         */
        val longCup = UnkeyedValueDecoder(ULongCup)

        /**
         * Kind codes run from 0 to 28 with no gaps. They are private const values inlined at
         * compile time, so the instances declared above can use them even though they appear
         * later.
         */
        private const val UShortUnkeyed = 0
        private const val UIntUnkeyed = 1
        private const val ULongUnkeyed = 2
        private const val PersistedMatchUnkeyed = 3
        private const val BoolUnkeyed = 4
        private const val StringUnkeyed = 5
        private const val ByteUnkeyed = 6
        private const val ShortPlain = 7
        private const val IntPlain = 8
        private const val LongPlain = 9
        private const val FloatPlain = 10
        private const val DoublePlain = 11
        private const val UByteUnkeyedAlt = 12
        private const val ShortCup = 13
        private const val IntCup = 14
        private const val LongCup = 15
        private const val PersistedMatchChecked = 16
        private const val BoolChecked = 17
        private const val StringChecked = 18
        private const val ByteChecked = 19
        private const val ShortChecked = 20
        private const val IntChecked = 21
        private const val LongChecked = 22
        private const val FloatChecked = 23
        private const val DoubleChecked = 24
        private const val UByteUnkeyed = 25
        private const val UShortCup = 26
        private const val UIntCup = 27
        private const val ULongCup = 28
    }
}
