/*
 * Hands the JVM primitive long class and the container to SkipHelpers.decodeLongSingle and casts
 * its result to MakeOfferResultDTO.
 */
package hello.skip

import kicker.online.core.MakeOfferResultDTO
import skip.lib.SingleValueDecodingContainer

object KickerAPIMakeBuyOfferDecode6: (SingleValueDecodingContainer) -> Any? {
    override fun invoke(p1: SingleValueDecodingContainer): Any? = SkipHelpers.decodeLongSingle(Long::class.javaPrimitiveType!!, p1) as MakeOfferResultDTO
}
