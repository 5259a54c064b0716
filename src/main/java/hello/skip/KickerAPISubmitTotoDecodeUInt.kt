/*
 * Decodes one UInt from a single-value container and casts it to TotoTicketDTO; submitTotoRequest
 * selects it for UInt::class.
 */
package hello.skip

import kicker.online.core.TotoTicketDTO
import skip.lib.SingleValueDecodingContainer

object KickerAPISubmitTotoDecodeUInt: (SingleValueDecodingContainer) -> Any {
    override fun invoke(container: SingleValueDecodingContainer): Any {
        return container.decode(UInt::class) as TotoTicketDTO
    }
}
