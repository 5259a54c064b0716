/*
 * Reads a Boolean from a single-value container and returns it cast to CupDTO, as a function
 * object.
 */
package hello.skip

import kicker.online.core.CupDTO
import skip.lib.SingleValueDecodingContainer

object DfbRoundBooleanDecoder : (SingleValueDecodingContainer) -> CupDTO {
    override fun invoke(container: SingleValueDecodingContainer): CupDTO {
        return container.decode(Boolean::class) as CupDTO
    }
}
