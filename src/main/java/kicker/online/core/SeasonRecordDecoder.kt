/*
 * Selects one of thirty fixed decode steps by index. invoke casts its argument to an
 * UnkeyedDecodingContainer, decodes a value of the class tied to that index, and returns it cast
 * to PlayerDTO, SeasonClubDTO, SeasonTransferRecord or SeasonCupStep. SeasonTransferRecord and
 * SeasonCupStep are imported from kicker.game.core, and the other two types resolve in this
 * package. index is fixed at construction, so a given instance always follows one branch, and the
 * companion object keeps one shared instance for each index from 0 to 29.
 */
package kicker.online.core

import kicker.game.core.SeasonCupStep
import kicker.game.core.SeasonTransferRecord
import skip.lib.UnkeyedDecodingContainer

/**
 * Can be called directly as a function of type (Any) -> Any. Because the declared return type is
 * Any, callers must cast the result to the type they expect. Indices 0 through 28 have their own
 * branch, and any other Int, negative or larger, falls to else.
 */
class SeasonRecordDecoder(val index: Int): (Any) -> Any {
    // Every decoded value is cast to the element type its variant stands for.
    override fun invoke(input: Any): Any {
        // The branch is chosen from index before the input is touched, so even an unlisted index
        // still needs a container. For example, index 40 runs the else branch, decodes a Short and
        // casts it to SeasonTransferRecord.
        return when (index) {
            0 -> (input as UnkeyedDecodingContainer).decode(ULong::class) as PlayerDTO
            // Branch 1 asks for PlayerDTO by its class and casts the result back to PlayerDTO,
            // while branch 0 above requests a ULong.
            1 -> (input as UnkeyedDecodingContainer).decode(PlayerDTO::class) as PlayerDTO
            // The input must be an UnkeyedDecodingContainer in every branch. Any other argument fails the
            // cast before decoding.
            2 -> (input as UnkeyedDecodingContainer).decode(Byte::class) as SeasonClubDTO
            // Together with branch 2 above, branches 3 through 8 request Byte, Short, Int, Long,
            // Float, Double and UByte in that order, and all of them cast to SeasonClubDTO.
            3 -> (input as UnkeyedDecodingContainer).decode(Short::class) as SeasonClubDTO
            4 -> (input as UnkeyedDecodingContainer).decode(Int::class) as SeasonClubDTO
            5 -> (input as UnkeyedDecodingContainer).decode(Long::class) as SeasonClubDTO
            6 -> (input as UnkeyedDecodingContainer).decode(Float::class) as SeasonClubDTO
            7 -> (input as UnkeyedDecodingContainer).decode(Double::class) as SeasonClubDTO
            8 -> (input as UnkeyedDecodingContainer).decode(UByte::class) as SeasonClubDTO
            // Branches 9 through 12 cast to SeasonTransferRecord, and branch 12 requests that
            // class itself from the container.
            9 -> (input as UnkeyedDecodingContainer).decode(UShort::class) as SeasonTransferRecord
            10 -> (input as UnkeyedDecodingContainer).decode(UInt::class) as SeasonTransferRecord
            11 -> (input as UnkeyedDecodingContainer).decode(ULong::class) as SeasonTransferRecord
            12 -> (input as UnkeyedDecodingContainer).decode(SeasonTransferRecord::class) as SeasonTransferRecord
            // Branches 13 through 18 and 20 through 26 cast to SeasonCupStep, and branch 26
            // requests SeasonCupStep by its own class.
            13 -> (input as UnkeyedDecodingContainer).decode(Boolean::class) as SeasonCupStep
            14 -> (input as UnkeyedDecodingContainer).decode(String::class) as SeasonCupStep
            15 -> (input as UnkeyedDecodingContainer).decode(Byte::class) as SeasonCupStep
            16 -> (input as UnkeyedDecodingContainer).decode(Short::class) as SeasonCupStep
            17 -> (input as UnkeyedDecodingContainer).decode(Int::class) as SeasonCupStep
            18 -> (input as UnkeyedDecodingContainer).decode(Long::class) as SeasonCupStep
            19 -> (input as UnkeyedDecodingContainer).decode(Boolean::class) as SeasonTransferRecord
            20 -> (input as UnkeyedDecodingContainer).decode(Float::class) as SeasonCupStep
            21 -> (input as UnkeyedDecodingContainer).decode(Double::class) as SeasonCupStep
            22 -> (input as UnkeyedDecodingContainer).decode(UByte::class) as SeasonCupStep
            23 -> (input as UnkeyedDecodingContainer).decode(UShort::class) as SeasonCupStep
            24 -> (input as UnkeyedDecodingContainer).decode(UInt::class) as SeasonCupStep
            25 -> (input as UnkeyedDecodingContainer).decode(ULong::class) as SeasonCupStep
            26 -> (input as UnkeyedDecodingContainer).decode(SeasonCupStep::class) as SeasonCupStep
            // Branches 27 and 28 and the else branch decode String, Byte and Short respectively,
            // and each casts its result to SeasonTransferRecord.
            27 -> (input as UnkeyedDecodingContainer).decode(String::class) as SeasonTransferRecord
            28 -> (input as UnkeyedDecodingContainer).decode(Byte::class) as SeasonTransferRecord
            else -> (input as UnkeyedDecodingContainer).decode(Short::class) as SeasonTransferRecord
        }
    }

    /**
     * variant0 through variant29 each wrap the index named in their suffix, so variant29 reaches
     * the else branch. All of them are created when the companion object is initialised and are
     * reused on every access.
     */
    companion object {
        val variant0 = SeasonRecordDecoder(index = 0)
        val variant1 = SeasonRecordDecoder(index = 1)
        val variant2 = SeasonRecordDecoder(index = 2)
        val variant3 = SeasonRecordDecoder(index = 3)
        val variant4 = SeasonRecordDecoder(index = 4)
        val variant5 = SeasonRecordDecoder(index = 5)
        val variant6 = SeasonRecordDecoder(index = 6)
        val variant7 = SeasonRecordDecoder(index = 7)
        val variant8 = SeasonRecordDecoder(index = 8)
        val variant9 = SeasonRecordDecoder(index = 9)
        val variant10 = SeasonRecordDecoder(index = 10)
        val variant11 = SeasonRecordDecoder(index = 11)
        val variant12 = SeasonRecordDecoder(index = 12)
        val variant13 = SeasonRecordDecoder(index = 13)
        val variant14 = SeasonRecordDecoder(index = 14)
        val variant15 = SeasonRecordDecoder(index = 15)
        val variant16 = SeasonRecordDecoder(index = 16)
        val variant17 = SeasonRecordDecoder(index = 17)
        val variant18 = SeasonRecordDecoder(index = 18)
        val variant19 = SeasonRecordDecoder(index = 19)
        val variant20 = SeasonRecordDecoder(index = 20)
        val variant21 = SeasonRecordDecoder(index = 21)
        val variant22 = SeasonRecordDecoder(index = 22)
        val variant23 = SeasonRecordDecoder(index = 23)
        val variant24 = SeasonRecordDecoder(index = 24)
        val variant25 = SeasonRecordDecoder(index = 25)
        val variant26 = SeasonRecordDecoder(index = 26)
        val variant27 = SeasonRecordDecoder(index = 27)
        val variant28 = SeasonRecordDecoder(index = 28)
        val variant29 = SeasonRecordDecoder(index = 29)
    }
}
