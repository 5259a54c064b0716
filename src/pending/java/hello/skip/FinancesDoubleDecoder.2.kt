/*
 * Function object reading a Double from a single-value decoding container and casting the result
 * to FinancesDTO.
 */
package hello.skip

import kicker.online.core.FinancesDTO
import skip.lib.SingleValueDecodingContainer

internal object FinancesDoubleDecoder : (SingleValueDecodingContainer) -> Any {
    override fun invoke(container: SingleValueDecodingContainer): Any {
        return container.decode(Double::class) as FinancesDTO
    }
}
