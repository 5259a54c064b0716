/*
 * A decoder function object that reads one byte from a single-value container via DecodeHelpers
 * and casts it to SeasonDTO.
 */
package hello.skip

import kicker.online.core.SeasonDTO
import skip.lib.SingleValueDecodingContainer

object SeasonByteDecoder : (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return DecodeHelpers.decodeByteSingle(kotlin.jvm.internal.f0.a, Byte::class.java, container) as SeasonDTO
    }
}
