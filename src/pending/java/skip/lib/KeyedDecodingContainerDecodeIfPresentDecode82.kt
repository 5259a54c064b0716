/*
 * Forwards the container to a.q, together with f0.a and the primitive short class, and returns its
 * result.
 */
package skip.lib

import kotlin.jvm.internal.f0

object KeyedDecodingContainerDecodeIfPresentDecode82: (UnkeyedDecodingContainer) -> Any {
    override operator fun invoke(container: UnkeyedDecodingContainer): Any {
        return livekit.org.webrtc.audio.a.q(f0.a, java.lang.Short.TYPE, container)
    }
}
