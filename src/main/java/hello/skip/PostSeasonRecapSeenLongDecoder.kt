/*
 * Reads one Long from the single-value container and returns it cast to SeasonRecapStatusDTO,
 * throwing from the cast when it is not one.
 */
package hello.skip

import kicker.online.core.SeasonRecapStatusDTO
import skip.lib.SingleValueDecodingContainer

internal object PostSeasonRecapSeenLongDecoder: (SingleValueDecodingContainer) -> SeasonRecapStatusDTO {
    override operator fun invoke(container: SingleValueDecodingContainer): SeasonRecapStatusDTO {
        val value = container.decode(Long::class)
        return value as SeasonRecapStatusDTO
    }
}
