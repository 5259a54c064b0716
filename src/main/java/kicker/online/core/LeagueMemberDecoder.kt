/*
 * Maps an integer kind to a single decode call on an UnkeyedDecodingContainer, so that one
 * decoding step can be stored and passed around as a plain (Any?) -> Any? function. The companion
 * object builds one shared instance for each kind from 0 to 29. A caller invokes one of these
 * instances with the container and gets the decoded value back typed as Any?. An instance holds
 * nothing but its kind, so it can be reused for any number of calls.
 */
package kicker.online.core

import skip.lib.UnkeyedDecodingContainer

/**
 * Decodes one value from an [UnkeyedDecodingContainer]; [kind] selects the value type
 * that is read, and the result is cast to the element type the step was made for.
 */
class LeagueMemberDecoder(val kind: Int) : (Any?) -> Any? {
    /**
     * Each call makes exactly one decode call on the container. A null input, or an input of any
     * other type, makes the leading cast throw before anything is read. The return type is Any?,
     * so the trailing casts only check the runtime type and do not narrow what the caller
     * receives.
     */
    override fun invoke(input: Any?): Any? {
        // The type that is read follows a 13-step cycle: kinds 0, 13 and 26 read UByte, and kinds
        // 1, 14 and 27 read UShort. Slot 4 of each cycle reads the element type itself, so kind 4
        // reads LeagueMemberDTO and kind 17 (13 + 4) reads String. The cast target changes by
        // block: kinds 1 to 13 cast to LeagueMemberDTO, kinds 14 to 26 cast to String, and kinds
        // from 27 up cast to LivePlayerDTO.
        when (kind) {
            // Kind 0 is the one branch in the first block that casts to Int instead of
            // LeagueMemberDTO.
            0 -> return (input as UnkeyedDecodingContainer).decode(UByte::class) as Int
            1 -> return (input as UnkeyedDecodingContainer).decode(UShort::class) as LeagueMemberDTO
            2 -> return (input as UnkeyedDecodingContainer).decode(UInt::class) as LeagueMemberDTO
            3 -> return (input as UnkeyedDecodingContainer).decode(ULong::class) as LeagueMemberDTO
            4 -> return (input as UnkeyedDecodingContainer).decode(LeagueMemberDTO::class) as LeagueMemberDTO
            5 -> return (input as UnkeyedDecodingContainer).decode(Boolean::class) as LeagueMemberDTO
            6 -> return (input as UnkeyedDecodingContainer).decode(String::class) as LeagueMemberDTO
            7 -> return (input as UnkeyedDecodingContainer).decode(Byte::class) as LeagueMemberDTO
            8 -> return (input as UnkeyedDecodingContainer).decode(Short::class) as LeagueMemberDTO
            9 -> return (input as UnkeyedDecodingContainer).decode(Int::class) as LeagueMemberDTO
            10 -> return (input as UnkeyedDecodingContainer).decode(Long::class) as LeagueMemberDTO
            11 -> return (input as UnkeyedDecodingContainer).decode(Float::class) as LeagueMemberDTO
            12 -> return (input as UnkeyedDecodingContainer).decode(Double::class) as LeagueMemberDTO
            13 -> return (input as UnkeyedDecodingContainer).decode(UByte::class) as LeagueMemberDTO
            14 -> return (input as UnkeyedDecodingContainer).decode(UShort::class) as String
            15 -> return (input as UnkeyedDecodingContainer).decode(UInt::class) as String
            16 -> return (input as UnkeyedDecodingContainer).decode(ULong::class) as String
            // The explicit type argument fixes the generic result to String, and the cast after it
            // checks that same type again.
            17 -> return (input as UnkeyedDecodingContainer).decode<String>(String::class) as String
            18 -> return (input as UnkeyedDecodingContainer).decode(Boolean::class) as String
            // Kind 19 returns the decoded value with no cast at all, the only branch in this class
            // that does so.
            19 -> return (input as UnkeyedDecodingContainer).decode(String::class)
            20 -> return (input as UnkeyedDecodingContainer).decode(Byte::class) as String
            21 -> return (input as UnkeyedDecodingContainer).decode(Short::class) as String
            22 -> return (input as UnkeyedDecodingContainer).decode(Int::class) as String
            23 -> return (input as UnkeyedDecodingContainer).decode(Long::class) as String
            24 -> return (input as UnkeyedDecodingContainer).decode(Float::class) as String
            25 -> return (input as UnkeyedDecodingContainer).decode(Double::class) as String
            26 -> return (input as UnkeyedDecodingContainer).decode(UByte::class) as String
            27 -> return (input as UnkeyedDecodingContainer).decode(UShort::class) as LivePlayerDTO
            // Every kind without its own branch falls to the else branch below and reads ULong;
            // this includes 29, negative numbers and numbers above 29. Kind 29 = 26 + 3 sits in
            // slot 3 of the third cycle, so it matches the ULong reads at kinds 3 and 16.
            28 -> return (input as UnkeyedDecodingContainer).decode(UInt::class) as LivePlayerDTO
            else -> return (input as UnkeyedDecodingContainer).decode(ULong::class) as LivePlayerDTO
        }
    }

    companion object {
        @JvmField val ubyteObject = LeagueMemberDecoder(0)
        @JvmField val ushortObject = LeagueMemberDecoder(1)
        @JvmField val uintObject = LeagueMemberDecoder(2)
        @JvmField val ulongObject = LeagueMemberDecoder(3)
        @JvmField val leagueMemberObject = LeagueMemberDecoder(4)
        @JvmField val leagueMemberBoolValue = LeagueMemberDecoder(5)
        @JvmField val leagueMemberStringValue = LeagueMemberDecoder(6)
        @JvmField val leagueMemberByteValue = LeagueMemberDecoder(7)
        @JvmField val leagueMemberShortValue = LeagueMemberDecoder(8)
        @JvmField val leagueMemberIntValue = LeagueMemberDecoder(9)
        @JvmField val leagueMemberLongValue = LeagueMemberDecoder(10)
        @JvmField val leagueMemberFloatValue = LeagueMemberDecoder(11)
        @JvmField val leagueMemberDoubleValue = LeagueMemberDecoder(12)
        @JvmField val stringObject = LeagueMemberDecoder(13)
        @JvmField val stringBoolValue = LeagueMemberDecoder(14)
        @JvmField val stringByteValue = LeagueMemberDecoder(15)
        @JvmField val stringShortValue = LeagueMemberDecoder(16)
        @JvmField val stringIntValue = LeagueMemberDecoder(17)
        @JvmField val stringLongValue = LeagueMemberDecoder(18)
        @JvmField val stringFloatValue = LeagueMemberDecoder(19)
        @JvmField val stringDoubleValue = LeagueMemberDecoder(20)
        @JvmField val livePlayerUbyteValue = LeagueMemberDecoder(21)
        @JvmField val livePlayerUshortValue = LeagueMemberDecoder(22)
        @JvmField val livePlayerUintValue = LeagueMemberDecoder(23)
        @JvmField val livePlayerUlongValue = LeagueMemberDecoder(24)
        @JvmField val stringDoubleObject = LeagueMemberDecoder(25)
        @JvmField val stringUbyteObject = LeagueMemberDecoder(26)
        @JvmField val livePlayerUshortObject = LeagueMemberDecoder(27)
        @JvmField val livePlayerUintObject = LeagueMemberDecoder(28)
        @JvmField val livePlayerUlongObject = LeagueMemberDecoder(29)
    }
}
