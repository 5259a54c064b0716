/*
 * Reads the whole single value as a String, then casts that result to MakeOfferResultDTO before
 * returning it as Any?.
 */
package hello.skip

import kicker.online.core.MakeOfferResultDTO
import skip.lib.SingleValueDecodingContainer

object KickerAPIMakeBuyOfferDecodeString: (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container: SingleValueDecodingContainer): Any? = container.decode(kotlin.String::class) as MakeOfferResultDTO
}
