/*
 * A singleton function that passes the unkeyed decoding container and the primitive int class to
 * a.r and never returns normally.
 */
package skip.lib

import kotlin.jvm.internal.f0

object UnkeyedDecodingContainerDecodeIfPresentInlinedDecode31 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        livekit.org.webrtc.audio.a.r(f0.a, Integer.TYPE, container)
        // unreachable; the call above does not return
        throw NullPointerException()
    }
}
