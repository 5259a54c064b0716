/*
 * A singleton function that hands the unkeyed decoding container and the primitive short class to
 * a.q, so invoke always ends by throwing.
 */
package skip.lib

import kotlin.jvm.internal.f0

object UnkeyedDecodingContainerDecodeIfPresentInlinedDecode30 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        livekit.org.webrtc.audio.a.q(f0.a, Short::class.javaPrimitiveType!!, container)
        // unreachable; the call above does not return
        throw NullPointerException()
    }
}
