package hello.skip

import kicker.online.core.GameEventDTO
import skip.lib.UnkeyedDecodingContainer

/** UShort branch of the type dispatch used when decoding game events. */
object GameEventUShortDecoder : (UnkeyedDecodingContainer) -> Any {

    /**
     * Advances the unkeyed container by one element on success.
     */
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        return container.decode(UShort::class) as GameEventDTO
    }
}
