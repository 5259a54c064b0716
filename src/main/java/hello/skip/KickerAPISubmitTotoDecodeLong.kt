/*
 * Decodes one Long from a single-value container and casts it to TotoTicketDTO; submitTotoRequest
 * selects it for Long::class.
 */
package hello.skip

import kicker.online.core.TotoTicketDTO
import skip.lib.SingleValueDecodingContainer

object KickerAPISubmitTotoDecodeLong: (SingleValueDecodingContainer) -> Any {
    override fun invoke(container: SingleValueDecodingContainer): Any {
        return container.decode(Long::class) as TotoTicketDTO
    }
}
