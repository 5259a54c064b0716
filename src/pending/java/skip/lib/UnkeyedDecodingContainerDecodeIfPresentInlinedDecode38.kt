/*
 * A singleton function that passes the unkeyed decoding container and the Java class of x to a.n,
 * so invoke always ends by throwing.
 */
package skip.lib

import kotlin.jvm.internal.f0
import kotlin.x

object UnkeyedDecodingContainerDecodeIfPresentInlinedDecode38 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        livekit.org.webrtc.audio.a.n(f0.a, x::class.java, container)
        // unreachable; the call above does not return
        throw NullPointerException()
    }
}
