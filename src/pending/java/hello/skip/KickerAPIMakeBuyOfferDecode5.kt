/*
 * Hands the JVM primitive int class and the container to SkipHelpers.decodeIntegerSingle and casts
 * its result to MakeOfferResultDTO.
 */
package hello.skip

import kicker.online.core.MakeOfferResultDTO
import skip.lib.SingleValueDecodingContainer

object KickerAPIMakeBuyOfferDecode5: (SingleValueDecodingContainer) -> Any? {
    override fun invoke(p1: SingleValueDecodingContainer): Any? = SkipHelpers.decodeIntegerSingle(Int::class.javaPrimitiveType!!, p1) as MakeOfferResultDTO
}
