/*
 * A singleton function that hands the container and the Java class of q to a.l; whether or not a.l
 * throws, invoke ends in an exception.
 */
package skip.lib

import kotlin.jvm.internal.f0
import kotlin.q

object UnkeyedDecodingContainerDecodeIfPresentInlinedDecode74 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        livekit.org.webrtc.audio.a.l(f0.a, q::class.java, container)
        // unreachable; the call above does not return
        throw NullPointerException()
    }
}
