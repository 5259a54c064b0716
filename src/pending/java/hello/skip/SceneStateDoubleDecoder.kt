/*
 * A decoder function object that reads one double from a single-value container through
 * ComposeHelpers and casts it to SceneStateDTO.
 */
package hello.skip

import kicker.online.core.SceneStateDTO
import skip.lib.SingleValueDecodingContainer

object SceneStateDoubleDecoder : (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return ComposeHelpers.decodeDoubleSingle(kotlin.jvm.internal.f0.a, Double::class.java, container) as SceneStateDTO
    }
}
