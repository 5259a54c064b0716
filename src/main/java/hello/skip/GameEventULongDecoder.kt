package hello.skip

import kicker.online.core.GameEventDTO
import skip.lib.UnkeyedDecodingContainer

/** ULong branch of the type dispatch used when decoding game events. */
object GameEventULongDecoder : (UnkeyedDecodingContainer) -> Any {

    /**
     * Decode failures from the container go to the caller unchanged.
     */
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        return container.decode(ULong::class) as GameEventDTO
    }
}
