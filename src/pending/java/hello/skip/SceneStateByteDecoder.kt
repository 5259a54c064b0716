/*
 * A decoder function object that reads one byte from a single-value container through
 * DecodeHelpers and casts it to SceneStateDTO.
 */
package hello.skip

import kicker.online.core.SceneStateDTO
import skip.lib.SingleValueDecodingContainer

object SceneStateByteDecoder : (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return DecodeHelpers.decodeByteSingle(kotlin.jvm.internal.f0.a, Byte::class.java, container) as SceneStateDTO
    }
}
