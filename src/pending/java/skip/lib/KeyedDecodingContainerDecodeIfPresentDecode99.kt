/*
 * Forwards the container to a.k, together with f0.a and the primitive double class from
 * javaPrimitiveType, and returns its result.
 */
package skip.lib

import kotlin.jvm.internal.f0

object KeyedDecodingContainerDecodeIfPresentDecode99: (UnkeyedDecodingContainer) -> Any {
    override operator fun invoke(container: UnkeyedDecodingContainer): Any {
        return livekit.org.webrtc.audio.a.k(f0.a, java.lang.Double::class.javaPrimitiveType, container)
    }
}
