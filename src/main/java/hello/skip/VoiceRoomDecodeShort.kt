/*
 * Reads one Short from a single-value decoding container, exposed as a stateless singleton
 * function object for callers expecting (SingleValueDecodingContainer) -> Any.
 */
package hello.skip

import kicker.online.core.VoiceRoomTokenDTO
import skip.lib.SingleValueDecodingContainer

internal object VoiceRoomDecodeShort : (SingleValueDecodingContainer) -> Any {
    override fun invoke(container: SingleValueDecodingContainer): Any {
        return container.decode(Short::class) as VoiceRoomTokenDTO
    }
}
