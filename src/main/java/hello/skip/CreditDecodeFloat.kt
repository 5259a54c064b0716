package hello.skip

import kicker.online.core.FinancesDTO
import skip.lib.SingleValueDecodingContainer

object CreditDecodeFloat: ((SingleValueDecodingContainer) -> Any) {
    override fun invoke(container: SingleValueDecodingContainer): Any {
        var value: Float
        // Reads one Float value, then casts it to FinancesDTO before returning it.
        value = container.decode(Float::class)
        return value as Any as FinancesDTO
    }
}
