/*
 * Function object that decodes a Byte from a single-value container and returns it cast to
 * FinancesDTO.
 */
package hello.skip

import kicker.online.core.FinancesDTO
import skip.lib.SingleValueDecodingContainer

object CreditDecodeByte: ((SingleValueDecodingContainer) -> Any) {
    override fun invoke(container: SingleValueDecodingContainer): Any {
        return container.decode(Byte::class) as Any as FinancesDTO
    }
}
