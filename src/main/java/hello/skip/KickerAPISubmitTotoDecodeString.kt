/*
 * Decodes one String from a single-value container and casts it to TotoTicketDTO;
 * submitTotoRequest selects it for String::class.
 */
package hello.skip

import kicker.online.core.TotoTicketDTO
import skip.lib.SingleValueDecodingContainer

object KickerAPISubmitTotoDecodeString: (SingleValueDecodingContainer) -> Any {
    override fun invoke(container: SingleValueDecodingContainer): Any {
        return container.decode(String::class) as TotoTicketDTO
    }
}
