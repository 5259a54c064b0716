/*
 * Reads one Short from the single-value container and casts it to FinancesDTO; any other type
 * makes the cast throw.
 */
package hello.skip

import kicker.online.core.FinancesDTO
import skip.lib.SingleValueDecodingContainer

internal object FinancesShortDecoder: (SingleValueDecodingContainer) -> FinancesDTO {
    override operator fun invoke(container: SingleValueDecodingContainer): FinancesDTO {
        val value = container.decode(Short::class)
        return value as FinancesDTO
    }
}
