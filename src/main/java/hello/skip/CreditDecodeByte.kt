package hello.skip

import kicker.online.core.FinancesDTO
import skip.lib.SingleValueDecodingContainer

object CreditDecodeByte: ((SingleValueDecodingContainer) -> Any) {
    override fun invoke(container: SingleValueDecodingContainer): Any {
        var value: Byte
        // Reads one Byte value, then casts it to FinancesDTO for the caller.
        value = container.decode(Byte::class)
        return value as Any as FinancesDTO
    }
}
