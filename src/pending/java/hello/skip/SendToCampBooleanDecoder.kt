/*
 * A decoder function object that reads one boolean from a single-value container through
 * DecodeHelpers and casts the result to SendToCampResultDTO.
 */
package hello.skip

import kicker.online.core.SendToCampResultDTO
import skip.lib.SingleValueDecodingContainer

object SendToCampBooleanDecoder : (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return DecodeHelpers.decodeBooleanSingle(kotlin.jvm.internal.f0.a, Boolean::class.java, container) as SendToCampResultDTO
    }
}
