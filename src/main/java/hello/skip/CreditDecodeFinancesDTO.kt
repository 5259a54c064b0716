package hello.skip

import kicker.online.core.FinancesDTO
import skip.lib.SingleValueDecodingContainer

object CreditDecodeFinancesDTO: ((SingleValueDecodingContainer) -> Any) {
    override fun invoke(container: SingleValueDecodingContainer): Any {
        var value: FinancesDTO
        // Decodes the whole value as FinancesDTO, the type takeCredit expects.
        value = container.decode(FinancesDTO::class)
        return value
    }
}
