/*
 * A decoder function object that reads one long from a single-value container via DecodeHelpers
 * and casts it to SeasonDTO.
 */
package hello.skip

import kicker.online.core.SeasonDTO
import skip.lib.SingleValueDecodingContainer

object SeasonLongDecoder : (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return DecodeHelpers.decodeLongSingle(kotlin.jvm.internal.f0.a, Long::class.java, container) as SeasonDTO
    }
}
