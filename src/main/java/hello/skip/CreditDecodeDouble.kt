package hello.skip

import kicker.online.core.FinancesDTO
import skip.lib.SingleValueDecodingContainer

object CreditDecodeDouble: ((SingleValueDecodingContainer) -> Any) {
    override fun invoke(container: SingleValueDecodingContainer): Any {
        var value: Double
        // Reads one Double value; the cast succeeds only if it is a FinancesDTO.
        value = container.decode(Double::class)
        return value as Any as FinancesDTO
    }
}
