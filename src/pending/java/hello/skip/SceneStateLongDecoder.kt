/*
 * A decoder function object that reads one long from a single-value container through
 * DecodeHelpers and casts it to SceneStateDTO.
 */
package hello.skip

import kicker.online.core.SceneStateDTO
import skip.lib.SingleValueDecodingContainer

object SceneStateLongDecoder : (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return DecodeHelpers.decodeLongSingle(kotlin.jvm.internal.f0.a, Long::class.java, container) as SceneStateDTO
    }
}
