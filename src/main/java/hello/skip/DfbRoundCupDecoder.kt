/*
 * Singleton function object that has a single-value container decode its value directly as CupDTO,
 * with no cast.
 */
package hello.skip

import kicker.online.core.CupDTO
import skip.lib.SingleValueDecodingContainer

/**
 * Decodes a whole CupDTO.
 */
object DfbRoundCupDecoder : (SingleValueDecodingContainer) -> CupDTO {
    override fun invoke(container: SingleValueDecodingContainer): CupDTO {
        return container.decode(CupDTO::class)
    }
}
