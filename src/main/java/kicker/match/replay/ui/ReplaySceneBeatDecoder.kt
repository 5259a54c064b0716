package kicker.match.replay.ui

import skip.lib.UnkeyedDecodingContainer

/** Decodes a raw value of the type selected by [kind] from an unkeyed container. */
class ReplaySceneBeatDecoder(private val kind: Int) : (Any) -> Any? {
    override fun invoke(value: Any): Any? {
        // Throws ClassCastException when the value is not an UnkeyedDecodingContainer.
        val container = value as UnkeyedDecodingContainer
        // Kinds 0–7 pick a type and any other kind decodes UByte.
        return when (kind) {
            0 -> container.decode(Boolean::class)
            1 -> container.decode(String::class)
            2 -> container.decode(Byte::class)
            3 -> container.decode(Short::class)
            4 -> container.decode(Int::class)
            5 -> container.decode(Long::class)
            6 -> container.decode(Float::class)
            7 -> container.decode(Double::class)
            else -> container.decode(UByte::class)
        }
    }
}
