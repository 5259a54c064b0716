/*
 * Reads one UInt from a single-value container and casts the result to ForceCupAdvanceDTO, so the
 * object works as a decoding function.
 */
package hello.skip

import kicker.online.core.ForceCupAdvanceDTO
import skip.lib.SingleValueDecodingContainer

object ForceCupAdvanceUIntDecoder : (SingleValueDecodingContainer) -> ForceCupAdvanceDTO {
    override operator fun invoke(container: SingleValueDecodingContainer): ForceCupAdvanceDTO{
        return container.decode(UInt::class) as ForceCupAdvanceDTO
    }
}
