/*
 * Function object that decodes a ULong from a single-value container into a local, then returns it
 * cast to FinancesDTO.
 */
package hello.skip

import kicker.online.core.FinancesDTO
import skip.lib.SingleValueDecodingContainer

object CreditDecodeULong: ((SingleValueDecodingContainer) -> Any) {
    override fun invoke(container: SingleValueDecodingContainer): Any {
        var raw: ULong
        raw = container.decode(ULong::class)
        return raw as Any as FinancesDTO
    }
}
