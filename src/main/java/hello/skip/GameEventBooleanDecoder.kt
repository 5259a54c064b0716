package hello.skip

import kicker.online.core.GameEventDTO
import skip.lib.UnkeyedDecodingContainer

/** Boolean branch of the type dispatch used when decoding game events. */
object GameEventBooleanDecoder : (UnkeyedDecodingContainer) -> Any {

    /**
     * Each call consumes the next element of the unkeyed container.
     */
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        return container.decode(Boolean::class) as GameEventDTO
    }
}
