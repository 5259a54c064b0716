/*
 * Decodes one VoiceRoomTokenDTO from a single-value decoding container and returns it as Any,
 * through a stateless singleton function object.
 */
package hello.skip

import kicker.online.core.VoiceRoomTokenDTO
import skip.lib.SingleValueDecodingContainer

internal object VoiceRoomDecodeObject : (SingleValueDecodingContainer) -> Any {
    override fun invoke(container: SingleValueDecodingContainer): Any {
        return container.decode(VoiceRoomTokenDTO::class)
    }
}
