/*
 * Maps an integer index to one fixed decode step. invoke casts its argument to an
 * UnkeyedDecodingContainer, asks it to decode a value of the class chosen by index, and returns
 * that value cast to SeasonClubDTO, PersistedMatchDTO or PlayerDTO. The index is set once in the
 * constructor and never changes, so a given instance always takes the same branch. The companion
 * object prebuilds thirty shared instances, one for each index from 0 through 29, so callers can
 * pass a ready function value instead of constructing one.
 */
package kicker.online.core

import skip.lib.UnkeyedDecodingContainer

/**
 * Implements the Kotlin function type (Any) -> Any, so an instance can be passed wherever such a
 * function is expected and called as decoder(container). Indices 0 through 28 select their own
 * branch, and every other Int goes to the else branch, including negative numbers and anything
 * above 28.
 */
class PersistedMatchPlayerDecoder(val index: Int): (Any) -> Any {
    // Every decoded value is cast to the element type its variant stands for.
    override fun invoke(input: Any): Any {
        // The branch is chosen from index alone, and the input is only inspected once the chosen
        // branch casts it. For example, index 2 casts the input, decodes a ULong and casts that
        // result to SeasonClubDTO.
        return when (index) {
            // The input must be an UnkeyedDecodingContainer. Any other argument fails the cast before
            // anything is decoded.
            0 -> (input as UnkeyedDecodingContainer).decode(UShort::class) as SeasonClubDTO
            1 -> (input as UnkeyedDecodingContainer).decode(UInt::class) as SeasonClubDTO
            2 -> (input as UnkeyedDecodingContainer).decode(ULong::class) as SeasonClubDTO
            // Branch 3 requests the SeasonClubDTO class itself from the container and casts the
            // result to the same type.
            3 -> (input as UnkeyedDecodingContainer).decode(SeasonClubDTO::class) as SeasonClubDTO
            // Branches 4 through 9 request Boolean, String, Byte, Short, Int and Long in that
            // order and cast each result to PersistedMatchDTO.
            4 -> (input as UnkeyedDecodingContainer).decode(Boolean::class) as PersistedMatchDTO
            5 -> (input as UnkeyedDecodingContainer).decode(String::class) as PersistedMatchDTO
            6 -> (input as UnkeyedDecodingContainer).decode(Byte::class) as PersistedMatchDTO
            7 -> (input as UnkeyedDecodingContainer).decode(Short::class) as PersistedMatchDTO
            8 -> (input as UnkeyedDecodingContainer).decode(Int::class) as PersistedMatchDTO
            9 -> (input as UnkeyedDecodingContainer).decode(Long::class) as PersistedMatchDTO
            10 -> (input as UnkeyedDecodingContainer).decode(Boolean::class) as SeasonClubDTO
            11 -> (input as UnkeyedDecodingContainer).decode(Float::class) as PersistedMatchDTO
            12 -> (input as UnkeyedDecodingContainer).decode(Double::class) as PersistedMatchDTO
            13 -> (input as UnkeyedDecodingContainer).decode(UByte::class) as PersistedMatchDTO
            14 -> (input as UnkeyedDecodingContainer).decode(UShort::class) as PersistedMatchDTO
            15 -> (input as UnkeyedDecodingContainer).decode(UInt::class) as PersistedMatchDTO
            16 -> (input as UnkeyedDecodingContainer).decode(ULong::class) as PersistedMatchDTO
            // Branch 17 requests PersistedMatchDTO by its own class and casts the result to the
            // same type.
            17 -> (input as UnkeyedDecodingContainer).decode(PersistedMatchDTO::class) as PersistedMatchDTO
            // Branches 18 through 20 and 22 through 28 cast to PlayerDTO, and each requests a
            // different built-in class, running from Boolean up to UShort.
            18 -> (input as UnkeyedDecodingContainer).decode(Boolean::class) as PlayerDTO
            19 -> (input as UnkeyedDecodingContainer).decode(String::class) as PlayerDTO
            20 -> (input as UnkeyedDecodingContainer).decode(Byte::class) as PlayerDTO
            21 -> (input as UnkeyedDecodingContainer).decode(String::class) as SeasonClubDTO
            22 -> (input as UnkeyedDecodingContainer).decode(Short::class) as PlayerDTO
            23 -> (input as UnkeyedDecodingContainer).decode(Int::class) as PlayerDTO
            24 -> (input as UnkeyedDecodingContainer).decode(Long::class) as PlayerDTO
            25 -> (input as UnkeyedDecodingContainer).decode(Float::class) as PlayerDTO
            26 -> (input as UnkeyedDecodingContainer).decode(Double::class) as PlayerDTO
            27 -> (input as UnkeyedDecodingContainer).decode(UByte::class) as PlayerDTO
            28 -> (input as UnkeyedDecodingContainer).decode(UShort::class) as PlayerDTO
            else -> (input as UnkeyedDecodingContainer).decode(UInt::class) as PlayerDTO
        }
    }

    /**
     * Holds thirty shared instances, variant0 through variant29, and the number in each name
     * equals the index passed to the constructor. variant29 has no branch of its own, so it uses
     * the else branch, which decodes UInt and casts the result to PlayerDTO.
     */
    companion object {
        /**
         * Each val is created once, when the companion object is initialised, and every later
         * access returns that same instance.
         */
        val variant0 = PersistedMatchPlayerDecoder(index = 0)
        val variant1 = PersistedMatchPlayerDecoder(index = 1)
        val variant2 = PersistedMatchPlayerDecoder(index = 2)
        val variant3 = PersistedMatchPlayerDecoder(index = 3)
        val variant4 = PersistedMatchPlayerDecoder(index = 4)
        val variant5 = PersistedMatchPlayerDecoder(index = 5)
        val variant6 = PersistedMatchPlayerDecoder(index = 6)
        val variant7 = PersistedMatchPlayerDecoder(index = 7)
        val variant8 = PersistedMatchPlayerDecoder(index = 8)
        val variant9 = PersistedMatchPlayerDecoder(index = 9)
        val variant10 = PersistedMatchPlayerDecoder(index = 10)
        val variant11 = PersistedMatchPlayerDecoder(index = 11)
        val variant12 = PersistedMatchPlayerDecoder(index = 12)
        val variant13 = PersistedMatchPlayerDecoder(index = 13)
        val variant14 = PersistedMatchPlayerDecoder(index = 14)
        val variant15 = PersistedMatchPlayerDecoder(index = 15)
        val variant16 = PersistedMatchPlayerDecoder(index = 16)
        val variant17 = PersistedMatchPlayerDecoder(index = 17)
        val variant18 = PersistedMatchPlayerDecoder(index = 18)
        val variant19 = PersistedMatchPlayerDecoder(index = 19)
        val variant20 = PersistedMatchPlayerDecoder(index = 20)
        val variant21 = PersistedMatchPlayerDecoder(index = 21)
        val variant22 = PersistedMatchPlayerDecoder(index = 22)
        val variant23 = PersistedMatchPlayerDecoder(index = 23)
        val variant24 = PersistedMatchPlayerDecoder(index = 24)
        val variant25 = PersistedMatchPlayerDecoder(index = 25)
        val variant26 = PersistedMatchPlayerDecoder(index = 26)
        val variant27 = PersistedMatchPlayerDecoder(index = 27)
        val variant28 = PersistedMatchPlayerDecoder(index = 28)
        val variant29 = PersistedMatchPlayerDecoder(index = 29)
    }
}
