/*
 * Forwards the container to a.s, together with f0.a and the primitive long class, and returns its
 * result.
 */
package skip.lib

import kotlin.jvm.internal.f0

object KeyedDecodingContainerDecodeIfPresentDecode84: (UnkeyedDecodingContainer) -> Any {
    override operator fun invoke(container: UnkeyedDecodingContainer): Any {
        return livekit.org.webrtc.audio.a.s(f0.a, java.lang.Long.TYPE, container)
    }
}
