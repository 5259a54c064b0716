package hello.skip

import kicker.online.core.GameEventDTO
import skip.lib.UnkeyedDecodingContainer

/** UInt branch of the type dispatch used when decoding game events. */
object GameEventUIntDecoder : (UnkeyedDecodingContainer) -> Any {

    /**
     * Returns Any to match the shared unkeyed branch signature.
     */
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        return container.decode(UInt::class) as GameEventDTO
    }
}
