package hello.skip

import kicker.online.core.FinancesDTO
import skip.lib.SingleValueDecodingContainer

/**
 * Singleton usable wherever a (SingleValueDecodingContainer) -> Any? decoder function is expected.
 */
object KickerAPIMakeDepositDecodeFinancesDTO: (SingleValueDecodingContainer) -> Any? {
    /**
     * Decodes the whole single value as FinancesDTO.
     */
    override fun invoke(container: SingleValueDecodingContainer): Any? = container.decode(FinancesDTO::class)
}
