/*
 * Reads a Short from a single-value container and returns it cast to CupDTO, as a function object.
 */
package hello.skip

import kicker.online.core.CupDTO
import skip.lib.SingleValueDecodingContainer

object DfbRoundShortDecoder : (SingleValueDecodingContainer) -> CupDTO {
    override fun invoke(container: SingleValueDecodingContainer): CupDTO {
        return container.decode(Short::class) as CupDTO
    }
}
