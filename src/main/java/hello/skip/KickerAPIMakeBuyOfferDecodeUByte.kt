/*
 * Reads the single value as an unsigned byte, then casts that result to MakeOfferResultDTO before
 * returning it as Any?.
 */
package hello.skip

import kicker.online.core.MakeOfferResultDTO
import skip.lib.SingleValueDecodingContainer

object KickerAPIMakeBuyOfferDecodeUByte: (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container: SingleValueDecodingContainer): Any? = container.decode(kotlin.UByte::class) as MakeOfferResultDTO
}
