package hello.skip

import kicker.online.core.TotoTicketDTO
import skip.lib.UnkeyedDecodingContainer

// Element decoder inlined into totoTickets: decodes a Byte and casts it to the element type.
object KickerAPITotoTicketsDecodeByte: (UnkeyedDecodingContainer) -> Any {
    /**
     * Reads one element and returns it as Any to fit the shared decoder type.
     */
    override fun invoke(container: UnkeyedDecodingContainer): Any = container.decode(Byte::class) as TotoTicketDTO
}
