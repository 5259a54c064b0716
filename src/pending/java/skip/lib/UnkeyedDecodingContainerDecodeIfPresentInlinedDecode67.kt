/*
 * A singleton function that passes the unkeyed decoding container and the String class to a.o, so
 * invoke never returns a value normally.
 */
package skip.lib

import kotlin.jvm.internal.f0

object UnkeyedDecodingContainerDecodeIfPresentInlinedDecode67 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        livekit.org.webrtc.audio.a.o(f0.a, String::class.java, container)
        // unreachable; the call above does not return
        throw NullPointerException()
    }
}
