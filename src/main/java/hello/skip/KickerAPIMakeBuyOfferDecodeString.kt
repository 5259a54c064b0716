package hello.skip

import kicker.online.core.MakeOfferResultDTO
import skip.lib.SingleValueDecodingContainer

object KickerAPIMakeBuyOfferDecodeString: (SingleValueDecodingContainer) -> Any? {
    override fun invoke(p1: SingleValueDecodingContainer): Any? = p1.decode(kotlin.String::class) as MakeOfferResultDTO
}
