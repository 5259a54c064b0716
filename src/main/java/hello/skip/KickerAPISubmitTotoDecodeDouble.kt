/*
 * Decodes one Double from a single-value container and casts it to TotoTicketDTO;
 * submitTotoRequest selects it for Double::class.
 */
package hello.skip

import kicker.online.core.TotoTicketDTO
import skip.lib.SingleValueDecodingContainer

object KickerAPISubmitTotoDecodeDouble: (SingleValueDecodingContainer) -> Any {
    override fun invoke(container: SingleValueDecodingContainer): Any {
        return container.decode(Double::class) as TotoTicketDTO
    }
}
