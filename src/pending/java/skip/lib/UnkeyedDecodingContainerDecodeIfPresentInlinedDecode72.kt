/*
 * A singleton function that hands the container and the primitive float class to a.t; whether or
 * not a.t throws, invoke ends in an exception.
 */
package skip.lib

import kotlin.jvm.internal.f0

object UnkeyedDecodingContainerDecodeIfPresentInlinedDecode72 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        livekit.org.webrtc.audio.a.t(f0.a, java.lang.Float.TYPE, container)
        // unreachable; the call above does not return
        throw NullPointerException()
    }
}
