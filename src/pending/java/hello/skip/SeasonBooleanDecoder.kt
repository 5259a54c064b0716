/*
 * A decoder function object that reads one boolean from a single-value container through
 * DecodeHelpers and casts it to SeasonDTO.
 */
package hello.skip

import kicker.online.core.SeasonDTO
import skip.lib.SingleValueDecodingContainer

object SeasonBooleanDecoder : (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return DecodeHelpers.decodeBooleanSingle(kotlin.jvm.internal.f0.a, Boolean::class.java, container) as SeasonDTO
    }
}
