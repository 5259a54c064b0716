/*
 * A decoder function object that reads one int from a single-value container through DecodeHelpers
 * and casts it to SendToCampResultDTO.
 */
package hello.skip

import kicker.online.core.SendToCampResultDTO
import skip.lib.SingleValueDecodingContainer

object SendToCampIntDecoder : (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return DecodeHelpers.decodeIntSingle(kotlin.jvm.internal.f0.a, Int::class.java, container) as SendToCampResultDTO
    }
}
