/*
 * Decodes one ULong from a single-value container and casts it to TotoTicketDTO; submitTotoRequest
 * selects it for ULong::class.
 */
package hello.skip

import kicker.online.core.TotoTicketDTO
import skip.lib.SingleValueDecodingContainer

object KickerAPISubmitTotoDecodeULong: (SingleValueDecodingContainer) -> Any {
    override fun invoke(container: SingleValueDecodingContainer): Any {
        return container.decode(ULong::class) as TotoTicketDTO
    }
}
