/*
 * Decodes one Boolean from a single-value container and casts it to TotoTicketDTO;
 * submitTotoRequest selects it for Boolean::class.
 */
package hello.skip

import kicker.online.core.TotoTicketDTO
import skip.lib.SingleValueDecodingContainer

object KickerAPISubmitTotoDecodeBoolean: (SingleValueDecodingContainer) -> Any {
    override fun invoke(container: SingleValueDecodingContainer): Any {
        return container.decode(Boolean::class) as TotoTicketDTO
    }
}
