/*
 * A decoder function object that reads one short from a single-value container through
 * DecodeHelpers and casts it to SeasonDTO.
 */
package hello.skip

import kicker.online.core.SeasonDTO
import skip.lib.SingleValueDecodingContainer

object SeasonShortDecoder : (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return DecodeHelpers.decodeShortSingle(kotlin.jvm.internal.f0.a, Short::class.java, container) as SeasonDTO
    }
}
