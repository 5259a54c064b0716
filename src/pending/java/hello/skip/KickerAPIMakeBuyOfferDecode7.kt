/*
 * Hands the JVM primitive float class and the container to SkipHelpers.decodeFloatSingle and casts
 * its result to MakeOfferResultDTO.
 */
package hello.skip

import kicker.online.core.MakeOfferResultDTO
import skip.lib.SingleValueDecodingContainer

object KickerAPIMakeBuyOfferDecode7: (SingleValueDecodingContainer) -> Any? {
    override fun invoke(p1: SingleValueDecodingContainer): Any? = SkipHelpers.decodeFloatSingle(Float::class.javaPrimitiveType!!, p1) as MakeOfferResultDTO
}
