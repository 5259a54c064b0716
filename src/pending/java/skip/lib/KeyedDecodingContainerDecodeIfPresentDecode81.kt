/*
 * Forwards the container to a.p, together with f0.a and the primitive byte class, and returns its
 * result.
 */
package skip.lib

import kotlin.jvm.internal.f0

object KeyedDecodingContainerDecodeIfPresentDecode81: (UnkeyedDecodingContainer) -> Any {
    override operator fun invoke(container: UnkeyedDecodingContainer): Any {
        return livekit.org.webrtc.audio.a.p(f0.a, java.lang.Byte.TYPE, container)
    }
}
