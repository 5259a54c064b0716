/*
 * Decodes a TotoTicketDTO directly, with no cast; submitTotoRequest uses it in the else branch for
 * any non-primitive type.
 */
package hello.skip

import kicker.online.core.TotoTicketDTO
import skip.lib.SingleValueDecodingContainer

object KickerAPISubmitTotoDecodeTotoTicketDTO: (SingleValueDecodingContainer) -> Any {
    override fun invoke(container: SingleValueDecodingContainer): Any {
        return container.decode(TotoTicketDTO::class)
    }
}
