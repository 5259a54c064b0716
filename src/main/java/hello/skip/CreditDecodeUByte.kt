/*
 * Function object that decodes a UByte from a single-value container into a local, then returns it
 * cast to FinancesDTO.
 */
package hello.skip

import kicker.online.core.FinancesDTO
import skip.lib.SingleValueDecodingContainer

object CreditDecodeUByte: ((SingleValueDecodingContainer) -> Any) {
    override fun invoke(container: SingleValueDecodingContainer): Any {
        var raw: UByte
        raw = container.decode(UByte::class)
        return raw as Any as FinancesDTO
    }
}
