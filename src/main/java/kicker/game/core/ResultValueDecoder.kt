/*
 * Turns a decoding container into a decoded value, with one integer kind, set at construction,
 * choosing both the type read and the type the result is cast to. Kinds 0 to 12 read from an
 * UnkeyedDecodingContainer and cast to RelegationPair.GameResult. Kinds 13 to 25 do the same for
 * RelegationPair. Kinds 26 to 28 and every other kind read from a SingleValueDecodingContainer and
 * cast to SaveEngine.GameSave. The companion object builds one named instance per kind from 0 to
 * 29, so callers pick a shared instance instead of passing raw numbers.
 */
package kicker.game.core

import skip.lib.SingleValueDecodingContainer
import skip.lib.UnkeyedDecodingContainer

/**
 * Implementing (Any) -> Any makes the instance itself the function, so it can be handed wherever
 * such a function is expected and is then called with the container.
 */
class ResultValueDecoder : (Any) -> Any {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own branch, and any other value,
     * including negatives, falls to the GameSave object branch.
     */
    val kind: Int

    /**
     * No range check is made here, so an out-of-range kind is accepted and only affects which
     * branch invoke later takes.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    // Each kind decodes one value type and casts it to the target type of its group.
    override fun invoke(value: Any): Any {
        // Within the two unkeyed groups the decoded type follows the same order of 13: UShort,
        // UInt, ULong, the target type itself, Boolean, String, Byte, Short, Int, Long, Float,
        // Double, UByte. For example, kind 21 is 21 - 13 = 8 places into the RelegationPair group,
        // which lands on Int. The argument must already be the container type its branch casts to,
        // or the cast throws ClassCastException before anything is read.
        when (this.kind) {
            0 -> return (value as UnkeyedDecodingContainer).decode(UShort::class) as RelegationPair.GameResult
            1 -> return (value as UnkeyedDecodingContainer).decode(UInt::class) as RelegationPair.GameResult
            2 -> return (value as UnkeyedDecodingContainer).decode(ULong::class) as RelegationPair.GameResult
            // In this group, this branch alone decodes the target class directly, so the decoded
            // type and the result type are the same.
            3 -> return (value as UnkeyedDecodingContainer).decode(RelegationPair.GameResult::class) as RelegationPair.GameResult
            4 -> return (value as UnkeyedDecodingContainer).decode(Boolean::class) as RelegationPair.GameResult
            5 -> return (value as UnkeyedDecodingContainer).decode(String::class) as RelegationPair.GameResult
            6 -> return (value as UnkeyedDecodingContainer).decode(Byte::class) as RelegationPair.GameResult
            7 -> return (value as UnkeyedDecodingContainer).decode(Short::class) as RelegationPair.GameResult
            8 -> return (value as UnkeyedDecodingContainer).decode(Int::class) as RelegationPair.GameResult
            9 -> return (value as UnkeyedDecodingContainer).decode(Long::class) as RelegationPair.GameResult
            10 -> return (value as UnkeyedDecodingContainer).decode(Float::class) as RelegationPair.GameResult
            11 -> return (value as UnkeyedDecodingContainer).decode(Double::class) as RelegationPair.GameResult
            12 -> return (value as UnkeyedDecodingContainer).decode(UByte::class) as RelegationPair.GameResult
            // Start of the RelegationPair group. Here the offset kind - 13 picks the decoded type,
            // so kind 13 decodes UShort just as kind 0 does.
            13 -> return (value as UnkeyedDecodingContainer).decode(UShort::class) as RelegationPair
            14 -> return (value as UnkeyedDecodingContainer).decode(UInt::class) as RelegationPair
            15 -> return (value as UnkeyedDecodingContainer).decode(ULong::class) as RelegationPair
            16 -> return (value as UnkeyedDecodingContainer).decode(RelegationPair::class) as RelegationPair
            17 -> return (value as UnkeyedDecodingContainer).decode(Boolean::class) as RelegationPair
            18 -> return (value as UnkeyedDecodingContainer).decode(String::class) as RelegationPair
            19 -> return (value as UnkeyedDecodingContainer).decode(Byte::class) as RelegationPair
            20 -> return (value as UnkeyedDecodingContainer).decode(Short::class) as RelegationPair
            21 -> return (value as UnkeyedDecodingContainer).decode(Int::class) as RelegationPair
            22 -> return (value as UnkeyedDecodingContainer).decode(Long::class) as RelegationPair
            23 -> return (value as UnkeyedDecodingContainer).decode(Float::class) as RelegationPair
            24 -> return (value as UnkeyedDecodingContainer).decode(Double::class) as RelegationPair
            25 -> return (value as UnkeyedDecodingContainer).decode(UByte::class) as RelegationPair
            // From here on the argument is a SingleValueDecodingContainer rather than an unkeyed
            // one, and the group stops after ULong, with no Boolean through UByte kinds.
            26 -> return (value as SingleValueDecodingContainer).decode(UShort::class) as SaveEngine.GameSave
            27 -> return (value as SingleValueDecodingContainer).decode(UInt::class) as SaveEngine.GameSave
            28 -> return (value as SingleValueDecodingContainer).decode(ULong::class) as SaveEngine.GameSave
            else -> return (value as SingleValueDecodingContainer).decode(SaveEngine.GameSave::class) as SaveEngine.GameSave
        }
    }

    /**
     * Holds one shared instance for each kind from 0 to 29, named by result group and decoded
     * type. Kind 29 has no branch of its own and reaches invoke's else branch, which decodes
     * SaveEngine.GameSave itself.
     */
    companion object {
        val gameResultUShort: ResultValueDecoder = ResultValueDecoder(0)
        val gameResultUInt: ResultValueDecoder = ResultValueDecoder(1)
        val gameResultULong: ResultValueDecoder = ResultValueDecoder(2)
        val gameResultObject: ResultValueDecoder = ResultValueDecoder(3)
        val gameResultBoolean: ResultValueDecoder = ResultValueDecoder(4)
        val gameResultString: ResultValueDecoder = ResultValueDecoder(5)
        val gameResultByte: ResultValueDecoder = ResultValueDecoder(6)
        val gameResultShort: ResultValueDecoder = ResultValueDecoder(7)
        val gameResultInt: ResultValueDecoder = ResultValueDecoder(8)
        val gameResultLong: ResultValueDecoder = ResultValueDecoder(9)
        val gameResultFloat: ResultValueDecoder = ResultValueDecoder(10)
        val gameResultDouble: ResultValueDecoder = ResultValueDecoder(11)
        val gameResultUByte: ResultValueDecoder = ResultValueDecoder(12)
        val relegationPairUShort: ResultValueDecoder = ResultValueDecoder(13)
        val relegationPairUInt: ResultValueDecoder = ResultValueDecoder(14)
        val relegationPairULong: ResultValueDecoder = ResultValueDecoder(15)
        val relegationPairObject: ResultValueDecoder = ResultValueDecoder(16)
        val relegationPairBoolean: ResultValueDecoder = ResultValueDecoder(17)
        val relegationPairString: ResultValueDecoder = ResultValueDecoder(18)
        val relegationPairByte: ResultValueDecoder = ResultValueDecoder(19)
        val relegationPairShort: ResultValueDecoder = ResultValueDecoder(20)
        val relegationPairInt: ResultValueDecoder = ResultValueDecoder(21)
        val relegationPairLong: ResultValueDecoder = ResultValueDecoder(22)
        val relegationPairFloat: ResultValueDecoder = ResultValueDecoder(23)
        val relegationPairDouble: ResultValueDecoder = ResultValueDecoder(24)
        val relegationPairUByte: ResultValueDecoder = ResultValueDecoder(25)
        val gameSaveUShort: ResultValueDecoder = ResultValueDecoder(26)
        val gameSaveUInt: ResultValueDecoder = ResultValueDecoder(27)
        val gameSaveULong: ResultValueDecoder = ResultValueDecoder(28)
        val gameSaveObject: ResultValueDecoder = ResultValueDecoder(29)
    }
}
