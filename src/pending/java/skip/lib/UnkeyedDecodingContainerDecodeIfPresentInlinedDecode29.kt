/*
 * A singleton function over an unkeyed decoding container that passes it, with the primitive byte
 * class, to a.p and never returns normally.
 */
package skip.lib

import kotlin.jvm.internal.f0

object UnkeyedDecodingContainerDecodeIfPresentInlinedDecode29 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        livekit.org.webrtc.audio.a.p(f0.a, Byte::class.javaPrimitiveType!!, container)
        // unreachable; the call above does not return
        throw NullPointerException()
    }
}
