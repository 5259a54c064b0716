/*
 * A singleton function that hands the container and the primitive short class to a.q; whether or
 * not a.q throws, invoke ends in an exception.
 */
package skip.lib

import kotlin.jvm.internal.f0

object UnkeyedDecodingContainerDecodeIfPresentInlinedDecode69 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        livekit.org.webrtc.audio.a.q(f0.a, Short::class.javaPrimitiveType!!, container)
        // unreachable; the call above does not return
        throw NullPointerException()
    }
}
