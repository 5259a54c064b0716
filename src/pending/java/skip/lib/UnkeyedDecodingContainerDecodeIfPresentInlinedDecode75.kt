/*
 * A singleton function that hands the container and the Java class of b0 to a.j; whether or not
 * a.j throws, invoke ends in an exception.
 */
package skip.lib

import kotlin.b0
import kotlin.jvm.internal.f0

object UnkeyedDecodingContainerDecodeIfPresentInlinedDecode75 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        livekit.org.webrtc.audio.a.j(f0.a, b0::class.java, container)
        // unreachable; the call above does not return
        throw NullPointerException()
    }
}
