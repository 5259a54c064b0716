/*
 * Decodes one Float from a single-value container and casts it to TotoTicketDTO; submitTotoRequest
 * selects it for Float::class.
 */
package hello.skip

import kicker.online.core.TotoTicketDTO
import skip.lib.SingleValueDecodingContainer

object KickerAPISubmitTotoDecodeFloat: (SingleValueDecodingContainer) -> Any {
    override fun invoke(container: SingleValueDecodingContainer): Any {
        return container.decode(Float::class) as TotoTicketDTO
    }
}
