package hello.skip

import kicker.online.core.TotoTicketDTO
import skip.lib.SingleValueDecodingContainer

/**
 * Decodes the single value as a Short, then casts it to TotoTicketDTO.
 */
object KickerAPISubmitTotoDecode4: (SingleValueDecodingContainer) -> Any {
    override fun invoke(container: SingleValueDecodingContainer): Any {
        return SkipHelpers.decodeShortSingle(Short::class, container) as TotoTicketDTO
    }
}
