package hello.skip

import kicker.online.core.GameEventDTO
import skip.lib.UnkeyedDecodingContainer

/** Fallback branch that decodes a full game event object. */
object GameEventDecoder : (UnkeyedDecodingContainer) -> Any {

    /**
     * Decodes the next element as a full game event object.
     */
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        return container.decode(GameEventDTO::class)
    }
}
