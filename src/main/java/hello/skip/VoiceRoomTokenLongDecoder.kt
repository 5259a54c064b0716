/*
 * Decodes one 64-bit Long from a single-value container and casts the result to VoiceRoomTokenDTO,
 * usable as a plain function value.
 */
package hello.skip

import kicker.online.core.VoiceRoomTokenDTO
import skip.lib.SingleValueDecodingContainer

object VoiceRoomTokenLongDecoder : (SingleValueDecodingContainer) -> VoiceRoomTokenDTO {
    override fun invoke(container: SingleValueDecodingContainer): VoiceRoomTokenDTO {
        @Suppress("UNCHECKED_CAST")
        return container.decode(Long::class) as VoiceRoomTokenDTO
    }
}
