/*
 * A singleton function that hands the container and the primitive long class to a.s; whether or
 * not a.s throws, invoke ends in an exception.
 */
package skip.lib

import kotlin.jvm.internal.f0

object UnkeyedDecodingContainerDecodeIfPresentInlinedDecode71 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        livekit.org.webrtc.audio.a.s(f0.a, java.lang.Long.TYPE, container)
        // unreachable; the call above does not return
        throw NullPointerException()
    }
}
