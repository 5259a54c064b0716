/*
 * Reads a UInt from a single-value container and returns it cast to CupDTO, as a function object.
 */
package hello.skip

import kicker.online.core.CupDTO
import skip.lib.SingleValueDecodingContainer

object DfbRoundUIntDecoder : (SingleValueDecodingContainer) -> CupDTO {
    override fun invoke(container: SingleValueDecodingContainer): CupDTO {
        return container.decode(UInt::class) as CupDTO
    }
}
