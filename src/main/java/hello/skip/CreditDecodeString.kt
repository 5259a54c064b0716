package hello.skip

import kicker.online.core.FinancesDTO
import skip.lib.SingleValueDecodingContainer

object CreditDecodeString: ((SingleValueDecodingContainer) -> Any) {
    override fun invoke(container: SingleValueDecodingContainer): Any {
        var value: String
        // Decodes a String; the double cast throws ClassCastException unless it is a FinancesDTO.
        value = container.decode(String::class)
        return value as Any as FinancesDTO
    }
}
