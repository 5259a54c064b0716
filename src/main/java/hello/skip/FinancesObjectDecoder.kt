/*
 * Decodes a complete FinancesDTO straight from a single-value container, with no cast; usable as a
 * plain decoding function.
 */
package hello.skip

import kicker.online.core.FinancesDTO
import skip.lib.SingleValueDecodingContainer

object FinancesObjectDecoder : (SingleValueDecodingContainer) -> FinancesDTO {
    override operator fun invoke(container: SingleValueDecodingContainer): FinancesDTO{
        return container.decode(FinancesDTO::class)
    }
}
