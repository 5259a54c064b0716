/*
 * A singleton function that passes the unkeyed decoding container and the Java class of q to a.l,
 * so invoke always ends by throwing.
 */
package skip.lib

import kotlin.jvm.internal.f0
import kotlin.q

object UnkeyedDecodingContainerDecodeIfPresentInlinedDecode35 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        livekit.org.webrtc.audio.a.l(f0.a, q::class.java, container)
        // unreachable; the call above does not return
        throw NullPointerException()
    }
}
