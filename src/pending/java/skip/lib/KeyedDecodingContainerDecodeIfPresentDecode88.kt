/*
 * Forwards the container to a.j, together with f0.a and the Java class of b0, and returns its
 * result.
 */
package skip.lib

import kotlin.b0
import kotlin.jvm.internal.f0

object KeyedDecodingContainerDecodeIfPresentDecode88: (UnkeyedDecodingContainer) -> Any {
    override operator fun invoke(container: UnkeyedDecodingContainer): Any {
        return livekit.org.webrtc.audio.a.j(f0.a, b0::class.java, container)
    }
}
