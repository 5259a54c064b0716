package kicker.match.replay.ui

import skip.lib.UnkeyedDecodingContainer

/** Decodes a raw value of the type selected by [kind] from an unkeyed container as a [ReplaySceneBeat]. */
class ReplaySceneBeatDecoder(private val kind: Int) : (Any) -> Any? {
    override fun invoke(value: Any): Any? {
        // Throws ClassCastException when the value is not an UnkeyedDecodingContainer.
        val container = value as UnkeyedDecodingContainer
        // Kinds 0–7 pick a type and any other kind decodes UByte. The cast throws if the decoded
        // value is not a ReplaySceneBeat.
        return when (kind) {
            0 -> container.decode(Boolean::class) as ReplaySceneBeat
            1 -> container.decode(String::class) as ReplaySceneBeat
            2 -> container.decode(Byte::class) as ReplaySceneBeat
            3 -> container.decode(Short::class) as ReplaySceneBeat
            4 -> container.decode(Int::class) as ReplaySceneBeat
            5 -> container.decode(Long::class) as ReplaySceneBeat
            6 -> container.decode(Float::class) as ReplaySceneBeat
            7 -> container.decode(Double::class) as ReplaySceneBeat
            else -> container.decode(UByte::class) as ReplaySceneBeat
        }
    }
}
