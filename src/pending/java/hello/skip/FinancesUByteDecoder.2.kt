/*
 * Reads one UByte from a single-value container and returns it cast to FinancesDTO.
 */
package hello.skip

import kicker.online.core.FinancesDTO
import skip.lib.SingleValueDecodingContainer

object FinancesUByteDecoder : Function1<SingleValueDecodingContainer, Any> {
    override fun invoke(container: SingleValueDecodingContainer): Any {
        return container.decode(UByte::class) as FinancesDTO
    }
}
