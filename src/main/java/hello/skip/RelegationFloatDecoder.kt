/*
 * Reads one Float from the single-value container and casts it to RelegationDTO; any other type
 * makes the cast throw.
 */
package hello.skip

import kicker.online.core.RelegationDTO
import skip.lib.SingleValueDecodingContainer

internal object RelegationFloatDecoder: (SingleValueDecodingContainer) -> RelegationDTO {
    override operator fun invoke(container: SingleValueDecodingContainer): RelegationDTO {
        return container.decode(Float::class) as RelegationDTO
    }
}
