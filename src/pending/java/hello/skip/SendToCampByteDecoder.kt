/*
 * A decoder function object that reads one byte from a single-value container through
 * DecodeHelpers and casts the result to SendToCampResultDTO.
 */
package hello.skip

import kicker.online.core.SendToCampResultDTO
import skip.lib.SingleValueDecodingContainer

object SendToCampByteDecoder : (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return DecodeHelpers.decodeByteSingle(kotlin.jvm.internal.f0.a, Byte::class.java, container) as SendToCampResultDTO
    }
}
