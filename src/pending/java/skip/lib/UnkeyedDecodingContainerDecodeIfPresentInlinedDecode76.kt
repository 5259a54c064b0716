/*
 * A singleton function that hands the container and the Java class of u to a.m; whether or not a.m
 * throws, invoke ends in an exception.
 */
package skip.lib

import kotlin.jvm.internal.f0
import kotlin.u

object UnkeyedDecodingContainerDecodeIfPresentInlinedDecode76 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        livekit.org.webrtc.audio.a.m(f0.a, u::class.java, container)
        // unreachable; the call above does not return
        throw NullPointerException()
    }
}
