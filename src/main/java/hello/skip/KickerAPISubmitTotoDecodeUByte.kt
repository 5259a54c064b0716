/*
 * Decodes one UByte from a single-value container and casts it to TotoTicketDTO; submitTotoRequest
 * selects it for UByte::class.
 */
package hello.skip

import kicker.online.core.TotoTicketDTO
import skip.lib.SingleValueDecodingContainer

object KickerAPISubmitTotoDecodeUByte: (SingleValueDecodingContainer) -> Any {
    override fun invoke(container: SingleValueDecodingContainer): Any {
        return container.decode(UByte::class) as TotoTicketDTO
    }
}
