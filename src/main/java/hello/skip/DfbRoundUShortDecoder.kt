/*
 * Reads a UShort from a single-value container and returns it cast to CupDTO, as a function
 * object.
 */
package hello.skip

import kicker.online.core.CupDTO
import skip.lib.SingleValueDecodingContainer

object DfbRoundUShortDecoder : (SingleValueDecodingContainer) -> CupDTO {
    override fun invoke(container: SingleValueDecodingContainer): CupDTO {
        return container.decode(UShort::class) as CupDTO
    }
}
