/*
 * A singleton function that hands the container and the primitive int class to a.r; whether or not
 * a.r throws, invoke ends in an exception.
 */
package skip.lib

import kotlin.jvm.internal.f0

object UnkeyedDecodingContainerDecodeIfPresentInlinedDecode70 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        livekit.org.webrtc.audio.a.r(f0.a, Integer.TYPE, container)
        // unreachable; the call above does not return
        throw NullPointerException()
    }
}
