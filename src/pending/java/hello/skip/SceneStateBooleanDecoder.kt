/*
 * A decoder function object that reads one boolean from a single-value container through
 * DecodeHelpers and casts it to SceneStateDTO.
 */
package hello.skip

import kicker.online.core.SceneStateDTO
import skip.lib.SingleValueDecodingContainer

object SceneStateBooleanDecoder : (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return DecodeHelpers.decodeBooleanSingle(kotlin.jvm.internal.f0.a, Boolean::class.java, container) as SceneStateDTO
    }
}
