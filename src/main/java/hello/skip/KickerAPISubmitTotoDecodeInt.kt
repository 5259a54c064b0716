/*
 * Decodes one Int from a single-value container and casts it to TotoTicketDTO; submitTotoRequest
 * selects it for Int::class.
 */
package hello.skip

import kicker.online.core.TotoTicketDTO
import skip.lib.SingleValueDecodingContainer

object KickerAPISubmitTotoDecodeInt: (SingleValueDecodingContainer) -> Any {
    override fun invoke(container: SingleValueDecodingContainer): Any {
        return container.decode(Int::class) as TotoTicketDTO
    }
}
