package hello.skip

import kicker.online.core.FinancesDTO
import skip.lib.SingleValueDecodingContainer

object CreditDecodeShort: ((SingleValueDecodingContainer) -> Any) {
    override fun invoke(container: SingleValueDecodingContainer): Any {
        var value: Short
        // Reads one Short value; the cast succeeds only if it is a FinancesDTO.
        value = container.decode(Short::class)
        return value as Any as FinancesDTO
    }
}
