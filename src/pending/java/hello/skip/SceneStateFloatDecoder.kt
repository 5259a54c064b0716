/*
 * A decoder function object that reads one float from a single-value container through
 * ComposeHelpers and casts it to SceneStateDTO.
 */
package hello.skip

import kicker.online.core.SceneStateDTO
import skip.lib.SingleValueDecodingContainer

object SceneStateFloatDecoder : (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return ComposeHelpers.decodeFloatSingle(kotlin.jvm.internal.f0.a, Float::class.java, container) as SceneStateDTO
    }
}
