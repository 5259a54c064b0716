/*
 * Forwards the container to a.n, together with f0.a and the Java class of x, and returns its
 * result.
 */
package skip.lib

import kotlin.jvm.internal.f0
import kotlin.x

object KeyedDecodingContainerDecodeIfPresentDecode90: (UnkeyedDecodingContainer) -> Any {
    override operator fun invoke(container: UnkeyedDecodingContainer): Any {
        return livekit.org.webrtc.audio.a.n(f0.a, x::class.java, container)
    }
}
