/*
 * Reads a String from a single-value container and returns it cast to CupDTO, as a function
 * object.
 */
package hello.skip

import kicker.online.core.CupDTO
import skip.lib.SingleValueDecodingContainer

object DfbRoundStringDecoder : (SingleValueDecodingContainer) -> CupDTO {
    override fun invoke(container: SingleValueDecodingContainer): CupDTO {
        return container.decode(String::class) as CupDTO
    }
}
