/*
 * A singleton function that hands the unkeyed decoding container and the primitive float class to
 * a.t and never returns a value normally.
 */
package skip.lib

import kotlin.jvm.internal.f0

object UnkeyedDecodingContainerDecodeIfPresentInlinedDecode7 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        livekit.org.webrtc.audio.a.t(f0.a, java.lang.Float.TYPE, container)
        // unreachable; the call above does not return
        throw NullPointerException()
    }
}
