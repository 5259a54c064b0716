/*
 * Forwards the container to a.r, together with f0.a and the primitive int class, and returns its
 * result.
 */
package skip.lib

import kotlin.jvm.internal.f0

object KeyedDecodingContainerDecodeIfPresentDecode83: (UnkeyedDecodingContainer) -> Any {
    override operator fun invoke(container: UnkeyedDecodingContainer): Any {
        return livekit.org.webrtc.audio.a.r(f0.a, java.lang.Integer.TYPE, container)
    }
}
