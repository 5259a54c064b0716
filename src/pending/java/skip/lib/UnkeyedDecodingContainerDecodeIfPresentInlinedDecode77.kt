/*
 * A singleton function that hands the container and the Java class of x to a.n; whether or not a.n
 * throws, invoke ends in an exception.
 */
package skip.lib

import kotlin.jvm.internal.f0
import kotlin.x

object UnkeyedDecodingContainerDecodeIfPresentInlinedDecode77 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        livekit.org.webrtc.audio.a.n(f0.a, x::class.java, container)
        // unreachable; the call above does not return
        throw NullPointerException()
    }
}
