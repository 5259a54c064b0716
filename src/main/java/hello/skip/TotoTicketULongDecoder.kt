/*
 * A callable object that reads the next unkeyed element as a ULong and casts it to TotoTicketDTO.
 */
package hello.skip

import kicker.online.core.TotoTicketDTO
import skip.lib.UnkeyedDecodingContainer

object TotoTicketULongDecoder : (UnkeyedDecodingContainer) -> Any {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        return container.decode(ULong::class) as TotoTicketDTO
    }
}
