/*
 * A decoder function object that reads one short from a single-value container through
 * DecodeHelpers and casts the result to SendToCampResultDTO.
 */
package hello.skip

import kicker.online.core.SendToCampResultDTO
import skip.lib.SingleValueDecodingContainer

object SendToCampShortDecoder : (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return DecodeHelpers.decodeShortSingle(kotlin.jvm.internal.f0.a, Short::class.java, container) as SendToCampResultDTO
    }
}
