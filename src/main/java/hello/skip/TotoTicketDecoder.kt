/*
 * A callable object that reads the next unkeyed element directly as a TotoTicketDTO, typed as Any.
 */
package hello.skip

import kicker.online.core.TotoTicketDTO
import skip.lib.UnkeyedDecodingContainer

object TotoTicketDecoder : (UnkeyedDecodingContainer) -> Any {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        return container.decode(TotoTicketDTO::class)
    }
}
