/*
 * A singleton function that passes the unkeyed decoding container and the Java class of u to a.m,
 * so invoke always ends by throwing.
 */
package skip.lib

import kotlin.jvm.internal.f0
import kotlin.u

object UnkeyedDecodingContainerDecodeIfPresentInlinedDecode37 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        livekit.org.webrtc.audio.a.m(f0.a, u::class.java, container)
        // unreachable; the call above does not return
        throw NullPointerException()
    }
}
