/*
 * A singleton function that passes the unkeyed decoding container and the primitive boolean class
 * to a.i, so invoke always ends by throwing.
 */
package skip.lib

import kotlin.jvm.internal.f0

object UnkeyedDecodingContainerDecodeIfPresentInlinedDecode66 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        livekit.org.webrtc.audio.a.i(f0.a, java.lang.Boolean.TYPE, container)
        // unreachable; the call above does not return
        throw NullPointerException()
    }
}
