/*
 * Function object reading a String from a single-value decoding container and casting the result
 * to FinancesDTO.
 */
package hello.skip

import kicker.online.core.FinancesDTO
import skip.lib.SingleValueDecodingContainer

internal object FinancesStringDecoder : (SingleValueDecodingContainer) -> Any {
    override fun invoke(container: SingleValueDecodingContainer): Any {
        return container.decode(String::class) as FinancesDTO
    }
}
