/*
 * Hands the JVM primitive double class and the container to SkipHelpers.decodeDoubleSingle and
 * casts its result to MakeOfferResultDTO.
 */
package hello.skip

import kicker.online.core.MakeOfferResultDTO
import skip.lib.SingleValueDecodingContainer

object KickerAPIMakeBuyOfferDecode8: (SingleValueDecodingContainer) -> Any? {
    override fun invoke(p1: SingleValueDecodingContainer): Any? = SkipHelpers.decodeDoubleSingle(Double::class.javaPrimitiveType!!, p1) as MakeOfferResultDTO
}
