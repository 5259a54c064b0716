/*
 * Function object that decodes an Int from a single-value container and returns it cast to
 * FinancesDTO.
 */
package hello.skip

import kicker.online.core.FinancesDTO
import skip.lib.SingleValueDecodingContainer

object CreditDecodeInt: ((SingleValueDecodingContainer) -> Any) {
    override fun invoke(container: SingleValueDecodingContainer): Any {
        return container.decode(Int::class) as Any as FinancesDTO
    }
}
