/*
 * Forwards the container to a.t, together with f0.a and the primitive float class, and returns its
 * result.
 */
package skip.lib

import kotlin.jvm.internal.f0

object KeyedDecodingContainerDecodeIfPresentDecode85: (UnkeyedDecodingContainer) -> Any {
    override operator fun invoke(container: UnkeyedDecodingContainer): Any {
        return livekit.org.webrtc.audio.a.t(f0.a, java.lang.Float.TYPE, container)
    }
}
