/*
 * Decodes one Short from a single-value container and casts it to TotoTicketDTO; submitTotoRequest
 * selects it for Short::class.
 */
package hello.skip

import kicker.online.core.TotoTicketDTO
import skip.lib.SingleValueDecodingContainer

object KickerAPISubmitTotoDecodeShort: (SingleValueDecodingContainer) -> Any {
    override fun invoke(container: SingleValueDecodingContainer): Any {
        return container.decode(Short::class) as TotoTicketDTO
    }
}
