/*
 * Function object that decodes a Float from a single-value container and returns it cast to
 * FinancesDTO.
 */
package hello.skip

import kicker.online.core.FinancesDTO
import skip.lib.SingleValueDecodingContainer

object CreditDecodeFloat: ((SingleValueDecodingContainer) -> Any) {
    override fun invoke(container: SingleValueDecodingContainer): Any {
        return container.decode(Float::class) as Any as FinancesDTO
    }
}
