package hello.skip

import kicker.online.core.FinancesDTO
import skip.lib.SingleValueDecodingContainer

object CreditDecodeInt: ((SingleValueDecodingContainer) -> Any) {
    override fun invoke(container: SingleValueDecodingContainer): Any {
        var value: Int
        // Reads one Int value, then casts the boxed result to FinancesDTO.
        value = container.decode(Int::class)
        return value as Any as FinancesDTO
    }
}
