/*
 * Function object that decodes a Short from a single-value container and returns it cast to
 * FinancesDTO.
 */
package hello.skip

import kicker.online.core.FinancesDTO
import skip.lib.SingleValueDecodingContainer

object CreditDecodeShort: ((SingleValueDecodingContainer) -> Any) {
    override fun invoke(container: SingleValueDecodingContainer): Any {
        return container.decode(Short::class) as Any as FinancesDTO
    }
}
