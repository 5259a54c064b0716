/*
 * Decodes one Boolean from a single-value decoding container and returns it cast to FinancesDTO.
 */
package hello.skip

import kicker.online.core.FinancesDTO
import skip.lib.SingleValueDecodingContainer

object CreditDecodeBoolean: (SingleValueDecodingContainer) -> Any {
    override fun invoke(container: SingleValueDecodingContainer): Any {
        return container.decode(Boolean::class) as FinancesDTO
    }
}
