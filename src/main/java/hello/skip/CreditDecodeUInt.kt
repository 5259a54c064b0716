/*
 * Decodes one UInt from a single-value decoding container and returns it cast to FinancesDTO.
 */
package hello.skip

import kicker.online.core.FinancesDTO
import skip.lib.SingleValueDecodingContainer

object CreditDecodeUInt: (SingleValueDecodingContainer) -> Any {
    override fun invoke(container: SingleValueDecodingContainer): Any {
        return container.decode(UInt::class) as FinancesDTO
    }
}
