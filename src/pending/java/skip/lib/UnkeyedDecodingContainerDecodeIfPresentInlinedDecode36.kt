/*
 * A singleton function that passes the unkeyed decoding container and the Java class of b0 to a.j,
 * so invoke always ends by throwing.
 */
package skip.lib

import kotlin.b0
import kotlin.jvm.internal.f0

object UnkeyedDecodingContainerDecodeIfPresentInlinedDecode36 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        livekit.org.webrtc.audio.a.j(f0.a, b0::class.java, container)
        // unreachable; the call above does not return
        throw NullPointerException()
    }
}
