package hello.skip

import kicker.online.core.MakeOfferResultDTO
import skip.lib.SingleValueDecodingContainer

object KickerAPIMakeBuyOfferDecodeUByte: (SingleValueDecodingContainer) -> Any? {
    override fun invoke(p1: SingleValueDecodingContainer): Any? = p1.decode(kotlin.UByte::class) as MakeOfferResultDTO
}
