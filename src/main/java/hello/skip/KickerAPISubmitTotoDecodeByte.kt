/*
 * Decodes one Byte from a single-value container and casts it to TotoTicketDTO; submitTotoRequest
 * selects it for Byte::class.
 */
package hello.skip

import kicker.online.core.TotoTicketDTO
import skip.lib.SingleValueDecodingContainer

object KickerAPISubmitTotoDecodeByte: (SingleValueDecodingContainer) -> Any {
    override fun invoke(container: SingleValueDecodingContainer): Any {
        return container.decode(Byte::class) as TotoTicketDTO
    }
}
