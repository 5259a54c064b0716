/*
 * Reads one Double from a single-value container and casts it to FinancesDTO; usable as a plain
 * decoding function.
 */
package hello.skip

import kicker.online.core.FinancesDTO
import skip.lib.SingleValueDecodingContainer

object FinancesDoubleDecoder : (SingleValueDecodingContainer) -> FinancesDTO {
    override operator fun invoke(container: SingleValueDecodingContainer): FinancesDTO{
        return container.decode(Double::class) as FinancesDTO
    }
}
