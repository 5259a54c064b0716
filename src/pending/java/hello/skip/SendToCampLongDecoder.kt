/*
 * A decoder function object that reads one long from a single-value container through
 * DecodeHelpers and casts the result to SendToCampResultDTO.
 */
package hello.skip

import kicker.online.core.SendToCampResultDTO
import skip.lib.SingleValueDecodingContainer

object SendToCampLongDecoder : (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return DecodeHelpers.decodeLongSingle(kotlin.jvm.internal.f0.a, Long::class.java, container) as SendToCampResultDTO
    }
}
