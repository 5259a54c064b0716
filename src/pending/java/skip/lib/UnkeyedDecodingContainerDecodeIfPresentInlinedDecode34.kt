/*
 * A singleton function that passes the unkeyed decoding container and the primitive double class
 * to a.k, so invoke always ends by throwing.
 */
package skip.lib

import kotlin.jvm.internal.f0

object UnkeyedDecodingContainerDecodeIfPresentInlinedDecode34 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        livekit.org.webrtc.audio.a.k(f0.a, java.lang.Double.TYPE, container)
        // unreachable; the call above does not return
        throw NullPointerException()
    }
}
