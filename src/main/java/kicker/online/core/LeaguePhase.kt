/*
 * Provides module-internal element readers for unkeyed decoding containers, one prebuilt instance
 * per kind from 0 to 29 in the companion. A call to invoke casts its argument to the container,
 * decodes one value whose type depends on kind, and casts it to a result type chosen by ranges of
 * kind. Kinds 0 to 4 produce SeasonTransferRecord, 5 to 17 produce StadiumExpansionDTO, and 18
 * upward, including the else branch, produce Int.
 */
package kicker.online.core

import kicker.game.core.SeasonTransferRecord
import skip.lib.UnkeyedDecodingContainer

// Element decoders for unkeyed containers; `kind` selects the decoded type and the result is cast to the element type
internal class LeaguePhase(private val kind: Int): (Any) -> Any {
    /**
     * The input must be an UnkeyedDecodingContainer. Any other argument throws ClassCastException before
     * anything is decoded.
     */
    override fun invoke(input: Any): Any {
        val p: UnkeyedDecodingContainer = input as UnkeyedDecodingContainer
        // As with the other reader classes, each call makes a single decode, so it consumes
        // exactly one element from the container.
        return when (kind) {
            0 -> p.decode(Int::class) as SeasonTransferRecord
            1 -> p.decode(Long::class) as SeasonTransferRecord
            2 -> p.decode(Float::class) as SeasonTransferRecord
            3 -> p.decode(Double::class) as SeasonTransferRecord
            4 -> p.decode(UByte::class) as SeasonTransferRecord
            // Kind 5 starts the StadiumExpansionDTO range, which runs through kind 17.
            5 -> p.decode(UShort::class) as StadiumExpansionDTO
            6 -> p.decode(UInt::class) as StadiumExpansionDTO
            7 -> p.decode(ULong::class) as StadiumExpansionDTO
            // Kind 8 is the only branch that decodes StadiumExpansionDTO directly.
            8 -> p.decode(StadiumExpansionDTO::class) as StadiumExpansionDTO
            9 -> p.decode(Boolean::class) as StadiumExpansionDTO
            10 -> p.decode(String::class) as StadiumExpansionDTO
            11 -> p.decode(Byte::class) as StadiumExpansionDTO
            12 -> p.decode(Short::class) as StadiumExpansionDTO
            13 -> p.decode(Int::class) as StadiumExpansionDTO
            14 -> p.decode(Long::class) as StadiumExpansionDTO
            15 -> p.decode(Float::class) as StadiumExpansionDTO
            16 -> p.decode(Double::class) as StadiumExpansionDTO
            17 -> p.decode(UByte::class) as StadiumExpansionDTO
            // Kind 18 starts the Int range, which also covers kind 29 and any out-of-range kind
            // through else.
            18 -> p.decode(UShort::class) as Int
            19 -> p.decode(UInt::class) as Int
            20 -> p.decode(ULong::class) as Int
            // The class passed here is the boxed form of Int, so its Java class is
            // java.lang.Integer rather than the primitive int. The explicit type argument fixes
            // decode's result to Int before the cast.
            21 -> p.decode<Int>(Int::class.javaObjectType.kotlin) as Int
            22 -> p.decode(Boolean::class) as Int
            23 -> p.decode(String::class) as Int
            24 -> p.decode(Byte::class) as Int
            25 -> p.decode(Short::class) as Int
            // Kind 26 passes the primitive Int::class. No cast is written here because the call
            // already yields Int, unlike every other Int-range branch.
            26 -> p.decode(Int::class)
            27 -> p.decode(Long::class) as Int
            28 -> p.decode(Float::class) as Int
            else -> p.decode(Double::class) as Int
        }
    }

    /**
     * The shared instances are built lazily with the companion; decoder29 is the only prebuilt one
     * that takes the else branch and decodes Double.
     */
    companion object {
        val decoder0: (Any) -> Any = LeaguePhase(0)
        val decoder1: (Any) -> Any = LeaguePhase(1)
        val decoder2: (Any) -> Any = LeaguePhase(2)
        val decoder3: (Any) -> Any = LeaguePhase(3)
        val decoder4: (Any) -> Any = LeaguePhase(4)
        val decoder5: (Any) -> Any = LeaguePhase(5)
        val decoder6: (Any) -> Any = LeaguePhase(6)
        val decoder7: (Any) -> Any = LeaguePhase(7)
        val decoder8: (Any) -> Any = LeaguePhase(8)
        val decoder9: (Any) -> Any = LeaguePhase(9)
        val decoder10: (Any) -> Any = LeaguePhase(10)
        val decoder11: (Any) -> Any = LeaguePhase(11)
        val decoder12: (Any) -> Any = LeaguePhase(12)
        val decoder13: (Any) -> Any = LeaguePhase(13)
        val decoder14: (Any) -> Any = LeaguePhase(14)
        val decoder15: (Any) -> Any = LeaguePhase(15)
        val decoder16: (Any) -> Any = LeaguePhase(16)
        val decoder17: (Any) -> Any = LeaguePhase(17)
        val decoder18: (Any) -> Any = LeaguePhase(18)
        val decoder19: (Any) -> Any = LeaguePhase(19)
        val decoder20: (Any) -> Any = LeaguePhase(20)
        val decoder21: (Any) -> Any = LeaguePhase(21)
        val decoder22: (Any) -> Any = LeaguePhase(22)
        val decoder23: (Any) -> Any = LeaguePhase(23)
        val decoder24: (Any) -> Any = LeaguePhase(24)
        val decoder25: (Any) -> Any = LeaguePhase(25)
        val decoder26: (Any) -> Any = LeaguePhase(26)
        val decoder27: (Any) -> Any = LeaguePhase(27)
        val decoder28: (Any) -> Any = LeaguePhase(28)
        val decoder29: (Any) -> Any = LeaguePhase(29)
    }
}
