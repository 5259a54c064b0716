/*
 * A decoder function object that reads one int from a single-value container via DecodeHelpers and
 * casts it to SeasonDTO.
 */
package hello.skip

import kicker.online.core.SeasonDTO
import skip.lib.SingleValueDecodingContainer

object SeasonIntDecoder : (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return DecodeHelpers.decodeIntSingle(kotlin.jvm.internal.f0.a, Int::class.java, container) as SeasonDTO
    }
}
