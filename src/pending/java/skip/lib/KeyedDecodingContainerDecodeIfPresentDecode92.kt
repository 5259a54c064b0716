/*
 * Forwards the container to a.i, together with f0.a and the primitive boolean class, and returns
 * its result.
 */
package skip.lib

import kotlin.jvm.internal.f0

object KeyedDecodingContainerDecodeIfPresentDecode92: (UnkeyedDecodingContainer) -> Any {
    override operator fun invoke(container: UnkeyedDecodingContainer): Any {
        return livekit.org.webrtc.audio.a.i(f0.a, java.lang.Boolean.TYPE, container)
    }
}
