/*
 * Decodes one value from an UnkeyedDecodingContainer, with an integer kind, set at construction,
 * picking both the type read and the type the result is cast to. The target groups are not
 * contiguous. Kind 0 targets SponsorContract, most of kinds 1 to 14 target Int, and most of kinds
 * 15 to 28 target SeasonTransferRecord. Kinds 5, 16 and 27 target StadiumExpansion, reading Long,
 * Float and Double. Kind 29 and any value outside 0 to 28 decode SeasonTransferRecord directly,
 * and the companion object supplies a named shared instance for each kind from 0 to 29.
 */
package kicker.game.core

import skip.lib.UnkeyedDecodingContainer

/**
 * As an (Any) -> Any, the instance can be passed wherever a decoding function is expected. Its
 * only state is kind.
 */
class SeasonValueDecoder : (Any) -> Any {
    /**
     * Not range-checked. Every value other than 0 to 28 takes the SeasonTransferRecord object
     * branch.
     */
    val kind: Int

    constructor(kind: Int) {
        this.kind = kind
    }

    // Each kind decodes one value type and casts it to the target type of its group.
    override fun invoke(value: Any): Any {
        // The argument must be an UnkeyedDecodingContainer in every branch, or the cast throws
        // ClassCastException before decoding starts. In the Int group the decoded type runs
        // Boolean, String, Byte and Short at kinds 1 to 4, then Int at 6, then Long through ULong
        // at 7 to 13. For example, kind 12 decodes UInt and casts it to Int.
        when (this.kind) {
            0 -> return (value as UnkeyedDecodingContainer).decode(SponsorContract::class) as SponsorContract
            1 -> return (value as UnkeyedDecodingContainer).decode(Boolean::class) as Int
            2 -> return (value as UnkeyedDecodingContainer).decode(String::class) as Int
            3 -> return (value as UnkeyedDecodingContainer).decode(Byte::class) as Int
            4 -> return (value as UnkeyedDecodingContainer).decode(Short::class) as Int
            // Breaks the Int run: this kind reads Long and casts it to StadiumExpansion, matching
            // the stadiumExpansionLong instance.
            5 -> return (value as UnkeyedDecodingContainer).decode(Long::class) as StadiumExpansion
            // Returns the decoded Int with no cast, because the decoded type and the target type
            // already agree.
            6 -> return (value as UnkeyedDecodingContainer).decode(Int::class)
            7 -> return (value as UnkeyedDecodingContainer).decode(Long::class) as Int
            8 -> return (value as UnkeyedDecodingContainer).decode(Float::class) as Int
            9 -> return (value as UnkeyedDecodingContainer).decode(Double::class) as Int
            10 -> return (value as UnkeyedDecodingContainer).decode(UByte::class) as Int
            11 -> return (value as UnkeyedDecodingContainer).decode(UShort::class) as Int
            12 -> return (value as UnkeyedDecodingContainer).decode(UInt::class) as Int
            13 -> return (value as UnkeyedDecodingContainer).decode(ULong::class) as Int
            // Passes Int as an explicit type argument as well as the class. The instance for this
            // kind is named integerObject, yet it decodes Int just as kind 6 does.
            14 -> return (value as UnkeyedDecodingContainer).decode<Int>(Int::class) as Int
            // Start of the SeasonTransferRecord run. It reads Boolean at 15, then String, Byte,
            // Short, Int, Long, Float, Double, UByte, UShort and UInt at kinds 17 to 26, then
            // ULong at 28.
            15 -> return (value as UnkeyedDecodingContainer).decode(Boolean::class) as SeasonTransferRecord
            // Interrupts the record run at kind 16 to read Float as StadiumExpansion.
            16 -> return (value as UnkeyedDecodingContainer).decode(Float::class) as StadiumExpansion
            17 -> return (value as UnkeyedDecodingContainer).decode(String::class) as SeasonTransferRecord
            18 -> return (value as UnkeyedDecodingContainer).decode(Byte::class) as SeasonTransferRecord
            19 -> return (value as UnkeyedDecodingContainer).decode(Short::class) as SeasonTransferRecord
            20 -> return (value as UnkeyedDecodingContainer).decode(Int::class) as SeasonTransferRecord
            21 -> return (value as UnkeyedDecodingContainer).decode(Long::class) as SeasonTransferRecord
            22 -> return (value as UnkeyedDecodingContainer).decode(Float::class) as SeasonTransferRecord
            23 -> return (value as UnkeyedDecodingContainer).decode(Double::class) as SeasonTransferRecord
            24 -> return (value as UnkeyedDecodingContainer).decode(UByte::class) as SeasonTransferRecord
            25 -> return (value as UnkeyedDecodingContainer).decode(UShort::class) as SeasonTransferRecord
            26 -> return (value as UnkeyedDecodingContainer).decode(UInt::class) as SeasonTransferRecord
            // Kind 27 likewise reads Double as StadiumExpansion, which is why the ULong record
            // kind sits at 28.
            27 -> return (value as UnkeyedDecodingContainer).decode(Double::class) as StadiumExpansion
            28 -> return (value as UnkeyedDecodingContainer).decode(ULong::class) as SeasonTransferRecord
            else -> return (value as UnkeyedDecodingContainer).decode(SeasonTransferRecord::class) as SeasonTransferRecord
        }
    }

    /**
     * One shared instance per kind from 0 to 29. seasonRecordObject uses kind 29, which has no
     * branch of its own and is served by else.
     */
    companion object {
        val sponsorContractObject: SeasonValueDecoder = SeasonValueDecoder(0)
        val integerBoolean: SeasonValueDecoder = SeasonValueDecoder(1)
        val integerString: SeasonValueDecoder = SeasonValueDecoder(2)
        val integerByte: SeasonValueDecoder = SeasonValueDecoder(3)
        val integerShort: SeasonValueDecoder = SeasonValueDecoder(4)
        val stadiumExpansionLong: SeasonValueDecoder = SeasonValueDecoder(5)
        val integerInt: SeasonValueDecoder = SeasonValueDecoder(6)
        val integerLong: SeasonValueDecoder = SeasonValueDecoder(7)
        val integerFloat: SeasonValueDecoder = SeasonValueDecoder(8)
        val integerDouble: SeasonValueDecoder = SeasonValueDecoder(9)
        val integerUByte: SeasonValueDecoder = SeasonValueDecoder(10)
        val integerUShort: SeasonValueDecoder = SeasonValueDecoder(11)
        val integerUInt: SeasonValueDecoder = SeasonValueDecoder(12)
        val integerULong: SeasonValueDecoder = SeasonValueDecoder(13)
        val integerObject: SeasonValueDecoder = SeasonValueDecoder(14)
        val seasonRecordBoolean: SeasonValueDecoder = SeasonValueDecoder(15)
        val stadiumExpansionFloat: SeasonValueDecoder = SeasonValueDecoder(16)
        val seasonRecordString: SeasonValueDecoder = SeasonValueDecoder(17)
        val seasonRecordByte: SeasonValueDecoder = SeasonValueDecoder(18)
        val seasonRecordShort: SeasonValueDecoder = SeasonValueDecoder(19)
        val seasonRecordInt: SeasonValueDecoder = SeasonValueDecoder(20)
        val seasonRecordLong: SeasonValueDecoder = SeasonValueDecoder(21)
        val seasonRecordFloat: SeasonValueDecoder = SeasonValueDecoder(22)
        val seasonRecordDouble: SeasonValueDecoder = SeasonValueDecoder(23)
        val seasonRecordUByte: SeasonValueDecoder = SeasonValueDecoder(24)
        val seasonRecordUShort: SeasonValueDecoder = SeasonValueDecoder(25)
        val seasonRecordUInt: SeasonValueDecoder = SeasonValueDecoder(26)
        val stadiumExpansionDouble: SeasonValueDecoder = SeasonValueDecoder(27)
        val seasonRecordULong: SeasonValueDecoder = SeasonValueDecoder(28)
        val seasonRecordObject: SeasonValueDecoder = SeasonValueDecoder(29)
    }
}
