/*
 * Function object that decodes the container's single value directly as FinancesDTO, with no
 * primitive step.
 */
package hello.skip

import kicker.online.core.FinancesDTO
import skip.lib.SingleValueDecodingContainer

object CreditDecodeFinancesDTO: ((SingleValueDecodingContainer) -> Any) {
    override fun invoke(container: SingleValueDecodingContainer): Any {
        return container.decode(FinancesDTO::class)
    }
}
