/*
 * Hands the JVM primitive short class and the container to SkipHelpers.decodeShortSingle and casts
 * its result to MakeOfferResultDTO.
 */
package hello.skip

import kicker.online.core.MakeOfferResultDTO
import skip.lib.SingleValueDecodingContainer

object KickerAPIMakeBuyOfferDecode4: (SingleValueDecodingContainer) -> Any? {
    override fun invoke(p1: SingleValueDecodingContainer): Any? = SkipHelpers.decodeShortSingle(Short::class.javaPrimitiveType!!, p1) as MakeOfferResultDTO
}
