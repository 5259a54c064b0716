/*
 * A decoder function object that reads one int from a single-value container through DecodeHelpers
 * and casts it to SceneStateDTO.
 */
package hello.skip

import kicker.online.core.SceneStateDTO
import skip.lib.SingleValueDecodingContainer

object SceneStateIntDecoder : (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return DecodeHelpers.decodeIntSingle(kotlin.jvm.internal.f0.a, Int::class.java, container) as SceneStateDTO
    }
}
