/*
 * A singleton function that hands the container and the primitive boolean class to a.i; whether or
 * not a.i throws, invoke ends in an exception.
 */
package skip.lib

import kotlin.jvm.internal.f0

object UnkeyedDecodingContainerDecodeIfPresentInlinedDecode79 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        livekit.org.webrtc.audio.a.i(f0.a, java.lang.Boolean.TYPE, container)
        // unreachable; the call above does not return
        throw NullPointerException()
    }
}
