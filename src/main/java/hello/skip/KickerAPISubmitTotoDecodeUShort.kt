/*
 * Decodes one UShort from a single-value container and casts it to TotoTicketDTO;
 * submitTotoRequest selects it for UShort::class.
 */
package hello.skip

import kicker.online.core.TotoTicketDTO
import skip.lib.SingleValueDecodingContainer

object KickerAPISubmitTotoDecodeUShort: (SingleValueDecodingContainer) -> Any {
    override fun invoke(container: SingleValueDecodingContainer): Any {
        return container.decode(UShort::class) as TotoTicketDTO
    }
}
