/*
 * A decoder function object that reads one float from a single-value container through
 * ComposeHelpers and casts it to SeasonDTO.
 */
package hello.skip

import kicker.online.core.SeasonDTO
import skip.lib.SingleValueDecodingContainer

object SeasonFloatDecoder : (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return ComposeHelpers.decodeFloatSingle(kotlin.jvm.internal.f0.a, Float::class.java, container) as SeasonDTO
    }
}
