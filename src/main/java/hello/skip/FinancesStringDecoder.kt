/*
 * Reads one String from a single-value container and casts it to FinancesDTO; usable as a plain
 * decoding function.
 */
package hello.skip

import kicker.online.core.FinancesDTO
import skip.lib.SingleValueDecodingContainer

object FinancesStringDecoder : (SingleValueDecodingContainer) -> FinancesDTO {
    override operator fun invoke(container: SingleValueDecodingContainer): FinancesDTO{
        return container.decode(String::class) as FinancesDTO
    }
}
