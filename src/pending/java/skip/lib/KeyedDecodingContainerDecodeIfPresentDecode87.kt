/*
 * Forwards the container to a.l, together with f0.a and the Java class of q, and returns its
 * result.
 */
package skip.lib

import kotlin.jvm.internal.f0
import kotlin.q

object KeyedDecodingContainerDecodeIfPresentDecode87: (UnkeyedDecodingContainer) -> Any {
    override operator fun invoke(container: UnkeyedDecodingContainer): Any {
        return livekit.org.webrtc.audio.a.l(f0.a, q::class.java, container)
    }
}
