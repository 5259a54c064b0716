/*
 * Decodes a complete ForceCupAdvanceDTO straight from a single-value container without any cast,
 * so the object works as a decoding function.
 */
package hello.skip

import kicker.online.core.ForceCupAdvanceDTO
import skip.lib.SingleValueDecodingContainer

object ForceCupAdvanceObjectDecoder : (SingleValueDecodingContainer) -> ForceCupAdvanceDTO {
    override operator fun invoke(container: SingleValueDecodingContainer): ForceCupAdvanceDTO{
        return container.decode(ForceCupAdvanceDTO::class)
    }
}
