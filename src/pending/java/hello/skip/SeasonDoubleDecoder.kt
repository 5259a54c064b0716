/*
 * A decoder function object that reads one double from a single-value container through
 * ComposeHelpers and casts it to SeasonDTO.
 */
package hello.skip

import kicker.online.core.SeasonDTO
import skip.lib.SingleValueDecodingContainer

object SeasonDoubleDecoder : (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return ComposeHelpers.decodeDoubleSingle(kotlin.jvm.internal.f0.a, Double::class.java, container) as SeasonDTO
    }
}
