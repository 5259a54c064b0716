/*
 * A callable object that reads the next unkeyed element as a UShort and casts it to TotoTicketDTO.
 */
package hello.skip

import kicker.online.core.TotoTicketDTO
import skip.lib.UnkeyedDecodingContainer

object TotoTicketUShortDecoder : (UnkeyedDecodingContainer) -> Any {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        return container.decode(UShort::class) as TotoTicketDTO
    }
}
