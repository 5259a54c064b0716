/*
 * Supplies reusable decoding functions. Each one reads the next value from an unkeyed decoding
 * container as one fixed type, chosen by an integer case index set at construction. Because the
 * class implements Function1, an instance can be passed anywhere a (UnkeyedDecodingContainer) -> T
 * function is expected. The companion object prebuilds one shared instance for each index from 0
 * to 29, and invoke switches on the index to pick the type passed to decode. Only the container
 * checks the type; the result is then cast to T without a check.
 */
package kicker.game.core

import skip.lib.UnkeyedDecodingContainer

/** Decodes one value from an unkeyed container; the case index selects the decoded type. */
class ManagerCountBody<T>(@JvmField val caseIndex: Int) : Function1<UnkeyedDecodingContainer, T> {

    /**
     * Holds 30 prebuilt instances, one for each index from 0 to 29, typed as Any so that one
     * object serves every caller. Several of them decode the same type: indices 0, 14 and 26 all
     * decode UInt, and indices 3, 9 and 29 all decode Boolean.
     */
    companion object {
        @JvmField val unsignedIntAsDouble = ManagerCountBody<Any>(0)
        @JvmField val unsignedLongAsDouble = ManagerCountBody<Any>(1)
        @JvmField val doubleDecoder = ManagerCountBody<Any>(2)
        @JvmField val booleanAsInt = ManagerCountBody<Any>(3)
        @JvmField val stringAsIntDecoder = ManagerCountBody<Any>(4)
        @JvmField val byteAsInt = ManagerCountBody<Any>(5)
        @JvmField val shortAsInt = ManagerCountBody<Any>(6)
        @JvmField val intAsInt = ManagerCountBody<Any>(7)
        @JvmField val longAsInt = ManagerCountBody<Any>(8)
        @JvmField val booleanAsDouble = ManagerCountBody<Any>(9)
        @JvmField val floatAsInt = ManagerCountBody<Any>(10)
        @JvmField val doubleAsInt = ManagerCountBody<Any>(11)
        @JvmField val unsignedByteAsInt = ManagerCountBody<Any>(12)
        @JvmField val unsignedShortAsInt = ManagerCountBody<Any>(13)
        @JvmField val unsignedIntAsInt = ManagerCountBody<Any>(14)
        @JvmField val unsignedLongAsInt = ManagerCountBody<Any>(15)
        @JvmField val integerDecoder = ManagerCountBody<Any>(16)
        @JvmField val stringAsDouble = ManagerCountBody<Any>(17)
        @JvmField val byteAsDouble = ManagerCountBody<Any>(18)
        @JvmField val shortAsDouble = ManagerCountBody<Any>(19)
        @JvmField val intAsDouble = ManagerCountBody<Any>(20)
        @JvmField val longAsDouble = ManagerCountBody<Any>(21)
        @JvmField val floatAsDouble = ManagerCountBody<Any>(22)
        @JvmField val rawDoubleAsDouble = ManagerCountBody<Any>(23)
        @JvmField val unsignedByteAsDouble = ManagerCountBody<Any>(24)
        @JvmField val unsignedShortAsDouble = ManagerCountBody<Any>(25)
        @JvmField val unsignedIntAsTransferOffer = ManagerCountBody<Any>(26)
        @JvmField val unsignedLongAsTransferOffer = ManagerCountBody<Any>(27)
        @JvmField val transferOfferDecoder = ManagerCountBody<Any>(28)
        @JvmField val booleanAsTransferOffer = ManagerCountBody<Any>(29)
    }

    /**
     * The cast to the erased T is unchecked, so a caller expecting a different type gets no error
     * here; any ClassCastException appears only where the caller uses the value.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: UnkeyedDecodingContainer): T {
        return when (caseIndex) {
            0 -> p1.decode(UInt::class) as T
            1 -> p1.decode(ULong::class) as T
            2 -> p1.decode<Double>(Double::class) as T
            3 -> p1.decode(Boolean::class) as T
            4 -> p1.decode(String::class) as T
            5 -> p1.decode(Byte::class) as T
            6 -> p1.decode(Short::class) as T
            7 -> p1.decode(Int::class) as T
            8 -> p1.decode(Long::class) as T
            9 -> p1.decode(Boolean::class) as T
            10 -> p1.decode(Float::class) as T
            11 -> p1.decode(Double::class) as T
            12 -> p1.decode(UByte::class) as T
            13 -> p1.decode(UShort::class) as T
            14 -> p1.decode(UInt::class) as T
            15 -> p1.decode(ULong::class) as T
            16 -> p1.decode<Int>(Int::class) as T
            17 -> p1.decode(String::class) as T
            18 -> p1.decode(Byte::class) as T
            19 -> p1.decode(Short::class) as T
            20 -> p1.decode(Int::class) as T
            21 -> p1.decode(Long::class) as T
            22 -> p1.decode(Float::class) as T
            23 -> p1.decode(Double::class) as T
            24 -> p1.decode(UByte::class) as T
            25 -> p1.decode(UShort::class) as T
            26 -> p1.decode(UInt::class) as T
            27 -> p1.decode(ULong::class) as T
            // Index 28 is the only case that decodes a non-primitive type. Index 29, and any index
            // outside 0 to 28 such as -1 or 30, reaches the else branch and decodes Boolean.
            28 -> p1.decode(TransferOffer::class) as T
            else -> p1.decode(Boolean::class) as T
        }
    }
}
