/*
 * A singleton function that hands the unkeyed decoding container and the primitive long class to
 * a.s and never returns a value normally.
 */
package skip.lib

import kotlin.jvm.internal.f0

object UnkeyedDecodingContainerDecodeIfPresentInlinedDecode6 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        livekit.org.webrtc.audio.a.s(f0.a, java.lang.Long.TYPE, container)
        // unreachable; the call above does not return
        throw NullPointerException()
    }
}
