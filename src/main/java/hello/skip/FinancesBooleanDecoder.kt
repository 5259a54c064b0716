/*
 * Reads one Boolean from the single-value container and casts it to FinancesDTO; any other type
 * makes the cast throw.
 */
package hello.skip

import kicker.online.core.FinancesDTO
import skip.lib.SingleValueDecodingContainer

internal object FinancesBooleanDecoder: (SingleValueDecodingContainer) -> FinancesDTO {
    override operator fun invoke(container: SingleValueDecodingContainer): FinancesDTO {
        val value = container.decode(Boolean::class)
        return value as FinancesDTO
    }
}
