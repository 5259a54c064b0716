/*
 * Forwards the container to a.m, together with f0.a and the Java class of u, and returns its
 * result.
 */
package skip.lib

import kotlin.jvm.internal.f0
import kotlin.u

object KeyedDecodingContainerDecodeIfPresentDecode89: (UnkeyedDecodingContainer) -> Any {
    override operator fun invoke(container: UnkeyedDecodingContainer): Any {
        return livekit.org.webrtc.audio.a.m(f0.a, u::class.java, container)
    }
}
