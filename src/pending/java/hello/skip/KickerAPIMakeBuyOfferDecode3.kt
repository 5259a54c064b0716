/*
 * Hands the JVM primitive byte class and the container to SkipHelpers.decodeByteSingle and casts
 * its result to MakeOfferResultDTO.
 */
package hello.skip

import kicker.online.core.MakeOfferResultDTO
import skip.lib.SingleValueDecodingContainer

object KickerAPIMakeBuyOfferDecode3: (SingleValueDecodingContainer) -> Any? {
    override fun invoke(p1: SingleValueDecodingContainer): Any? = SkipHelpers.decodeByteSingle(Byte::class.javaPrimitiveType!!, p1) as MakeOfferResultDTO
}
