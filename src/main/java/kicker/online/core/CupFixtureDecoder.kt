package kicker.online.core

import skip.lib.UnkeyedDecodingContainer

/**
 * Kind 0 decodes a UByte. Every other kind, negatives included, decodes a CupFixtureDTO.
 */
class CupFixtureDecoder(val kind: Int) : (Any) -> Any {
    override fun invoke(p0: Any): Any {
        return when (kind) {
            0 -> (p0 as UnkeyedDecodingContainer).decode(UByte::class)
            else -> (p0 as UnkeyedDecodingContainer).decode(CupFixtureDTO::class)
        }
    }

    companion object {
        val integerUByteDecoder: (Any) -> Any = CupFixtureDecoder(0)
        val cupFixtureDecoder: (Any) -> Any = CupFixtureDecoder(1)
    }
}
