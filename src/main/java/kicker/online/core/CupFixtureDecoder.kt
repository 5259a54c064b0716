/*
 * Wraps decoding of one element from a Skip unkeyed container as a plain function: kind 0 reads a
 * UByte, and any other kind reads a CupFixtureDTO.
 */
package kicker.online.core

import skip.lib.UnkeyedDecodingContainer

class CupFixtureDecoder(val kind: Int) : (Any) -> Any {
    override fun invoke(input: Any): Any {
        return when (kind) {
            0 -> (input as UnkeyedDecodingContainer).decode(UByte::class)
            else -> (input as UnkeyedDecodingContainer).decode(CupFixtureDTO::class)
        }
    }

    companion object {
        val integerUByteDecoder: (Any) -> Any = CupFixtureDecoder(0)
        val cupFixtureDecoder: (Any) -> Any = CupFixtureDecoder(1)
    }
}
