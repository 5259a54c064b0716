/*
 * Reads one ULong from the single-value container and casts it to SeasonRecapStatusDTO; a value of
 * any other type makes the cast throw.
 */
package hello.skip

import kicker.online.core.SeasonRecapStatusDTO
import skip.lib.SingleValueDecodingContainer

internal object PostSeasonRecapSeenUnsignedLongDecoder: (SingleValueDecodingContainer) -> SeasonRecapStatusDTO? {
    override operator fun invoke(container: SingleValueDecodingContainer): SeasonRecapStatusDTO? {
        val value = container.decode(ULong::class)
        return value as SeasonRecapStatusDTO
    }
}
