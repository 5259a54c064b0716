/*
 * Builds callable element readers, each bound to one fixed kind, that pull a single value out of
 * an unkeyed decoding container. The companion creates one shared instance per kind from 0 to 29,
 * so callers hand over decoderN wherever a (Any) -> Any element reader is expected instead of
 * constructing their own. A call to invoke casts its argument to the container, picks the type to
 * decode from kind, and casts the decoded value to LivePlayerDTO for kinds 0 through 22 and to
 * GoalDTO for kind 23 and above.
 */
package kicker.online.core

import skip.lib.UnkeyedDecodingContainer

// Element decoders for unkeyed containers; `kind` selects the decoded type and the result is cast to the element type
class LambdaFunction(private val kind: Int): (Any) -> Any {
    /**
     * The input must be an UnkeyedDecodingContainer. Any other argument throws ClassCastException before
     * anything is decoded.
     */
    override fun invoke(input: Any): Any {
        val p: UnkeyedDecodingContainer = input as UnkeyedDecodingContainer
        // Each branch makes exactly one decode call, so one invocation reads one element at the
        // container's current position; a caller looping over an array calls the same reader once
        // per element.
        return when (kind) {
            // Kinds 0 and 14 are the two branches that ask the container for LivePlayerDTO itself;
            // kinds 1 and 7 both ask for Boolean, and kinds 2 and 15 both ask for String.
            0 -> p.decode(LivePlayerDTO::class) as LivePlayerDTO
            1 -> p.decode(Boolean::class) as LivePlayerDTO
            2 -> p.decode(String::class) as LivePlayerDTO
            3 -> p.decode(Byte::class) as LivePlayerDTO
            4 -> p.decode(Short::class) as LivePlayerDTO
            5 -> p.decode(Int::class) as LivePlayerDTO
            6 -> p.decode(Long::class) as LivePlayerDTO
            7 -> p.decode(Boolean::class) as LivePlayerDTO
            8 -> p.decode(Float::class) as LivePlayerDTO
            9 -> p.decode(Double::class) as LivePlayerDTO
            10 -> p.decode(UByte::class) as LivePlayerDTO
            11 -> p.decode(UShort::class) as LivePlayerDTO
            12 -> p.decode(UInt::class) as LivePlayerDTO
            13 -> p.decode(ULong::class) as LivePlayerDTO
            14 -> p.decode(LivePlayerDTO::class) as LivePlayerDTO
            15 -> p.decode(String::class) as LivePlayerDTO
            16 -> p.decode(Byte::class) as LivePlayerDTO
            17 -> p.decode(Short::class) as LivePlayerDTO
            18 -> p.decode(Int::class) as LivePlayerDTO
            19 -> p.decode(Long::class) as LivePlayerDTO
            20 -> p.decode(Float::class) as LivePlayerDTO
            21 -> p.decode(Double::class) as LivePlayerDTO
            22 -> p.decode(UByte::class) as LivePlayerDTO
            // From here on the cast target changes from LivePlayerDTO to GoalDTO, which also
            // covers the else branch.
            23 -> p.decode(UShort::class) as GoalDTO
            24 -> p.decode(UInt::class) as GoalDTO
            25 -> p.decode(ULong::class) as GoalDTO
            // Kind 26 is the only branch that decodes GoalDTO directly.
            26 -> p.decode(GoalDTO::class) as GoalDTO
            27 -> p.decode(Boolean::class) as GoalDTO
            // Kind 28 is the last explicit branch; kind 29 and any value outside 0 to 28,
            // negatives included, fall to the else branch, which decodes Byte.
            28 -> p.decode(String::class) as GoalDTO
            else -> p.decode(Byte::class) as GoalDTO
        }
    }

    /**
     * The instances are created once, when the companion is first used, and are shared by every
     * caller, so a reader must stay free of per-call state.
     */
    companion object {
        val decoder0: (Any) -> Any = LambdaFunction(0)
        val decoder1: (Any) -> Any = LambdaFunction(1)
        val decoder2: (Any) -> Any = LambdaFunction(2)
        val decoder3: (Any) -> Any = LambdaFunction(3)
        val decoder4: (Any) -> Any = LambdaFunction(4)
        val decoder5: (Any) -> Any = LambdaFunction(5)
        val decoder6: (Any) -> Any = LambdaFunction(6)
        val decoder7: (Any) -> Any = LambdaFunction(7)
        val decoder8: (Any) -> Any = LambdaFunction(8)
        val decoder9: (Any) -> Any = LambdaFunction(9)
        val decoder10: (Any) -> Any = LambdaFunction(10)
        val decoder11: (Any) -> Any = LambdaFunction(11)
        val decoder12: (Any) -> Any = LambdaFunction(12)
        val decoder13: (Any) -> Any = LambdaFunction(13)
        val decoder14: (Any) -> Any = LambdaFunction(14)
        val decoder15: (Any) -> Any = LambdaFunction(15)
        val decoder16: (Any) -> Any = LambdaFunction(16)
        val decoder17: (Any) -> Any = LambdaFunction(17)
        val decoder18: (Any) -> Any = LambdaFunction(18)
        val decoder19: (Any) -> Any = LambdaFunction(19)
        val decoder20: (Any) -> Any = LambdaFunction(20)
        val decoder21: (Any) -> Any = LambdaFunction(21)
        val decoder22: (Any) -> Any = LambdaFunction(22)
        val decoder23: (Any) -> Any = LambdaFunction(23)
        val decoder24: (Any) -> Any = LambdaFunction(24)
        val decoder25: (Any) -> Any = LambdaFunction(25)
        val decoder26: (Any) -> Any = LambdaFunction(26)
        val decoder27: (Any) -> Any = LambdaFunction(27)
        val decoder28: (Any) -> Any = LambdaFunction(28)
        /**
         * decoder29 is the only prebuilt reader that reaches the else branch.
         */
        val decoder29: (Any) -> Any = LambdaFunction(29)
    }
}
