/*
 * A singleton function that passes the unkeyed decoding container and the primitive long class to
 * a.s, so invoke always ends by throwing.
 */
package skip.lib

import kotlin.jvm.internal.f0

object UnkeyedDecodingContainerDecodeIfPresentInlinedDecode32 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        livekit.org.webrtc.audio.a.s(f0.a, java.lang.Long.TYPE, container)
        // unreachable; the call above does not return
        throw NullPointerException()
    }
}
