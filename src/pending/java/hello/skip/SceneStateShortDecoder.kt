/*
 * A decoder function object that reads one short from a single-value container through
 * DecodeHelpers and casts it to SceneStateDTO.
 */
package hello.skip

import kicker.online.core.SceneStateDTO
import skip.lib.SingleValueDecodingContainer

object SceneStateShortDecoder : (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return DecodeHelpers.decodeShortSingle(kotlin.jvm.internal.f0.a, Short::class.java, container) as SceneStateDTO
    }
}
