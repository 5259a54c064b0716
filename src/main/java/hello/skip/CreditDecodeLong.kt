package hello.skip

import kicker.online.core.FinancesDTO
import skip.lib.SingleValueDecodingContainer

object CreditDecodeLong: ((SingleValueDecodingContainer) -> Any) {
    override fun invoke(container: SingleValueDecodingContainer): Any {
        var value: Long
        // Reads one Long value; a non-FinancesDTO result throws ClassCastException here.
        value = container.decode(Long::class)
        return value as Any as FinancesDTO
    }
}
