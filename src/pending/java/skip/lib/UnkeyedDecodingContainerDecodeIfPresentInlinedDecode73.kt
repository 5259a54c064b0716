/*
 * A singleton function that hands the container and the primitive double class to a.k; whether or
 * not a.k throws, invoke ends in an exception.
 */
package skip.lib

import kotlin.jvm.internal.f0

object UnkeyedDecodingContainerDecodeIfPresentInlinedDecode73 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        livekit.org.webrtc.audio.a.k(f0.a, java.lang.Double.TYPE, container)
        // unreachable; the call above does not return
        throw NullPointerException()
    }
}
