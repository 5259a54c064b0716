/*
 * Reads one UByte from a single-value container and casts it to FinancesDTO; usable as a plain
 * decoding function.
 */
package hello.skip

import kicker.online.core.FinancesDTO
import skip.lib.SingleValueDecodingContainer

object FinancesUByteDecoder : (SingleValueDecodingContainer) -> FinancesDTO {
    override operator fun invoke(container: SingleValueDecodingContainer): FinancesDTO{
        return container.decode(UByte::class) as FinancesDTO
    }
}
