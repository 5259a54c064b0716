/*
 * Reads one UByte from the single-value container and casts it to SeasonRecapStatusDTO; despite
 * the nullable return type, null is never returned.
 */
package hello.skip

import kicker.online.core.SeasonRecapStatusDTO
import skip.lib.SingleValueDecodingContainer

internal object PostSeasonRecapSeenUnsignedByteDecoder: (SingleValueDecodingContainer) -> SeasonRecapStatusDTO? {
    override operator fun invoke(container: SingleValueDecodingContainer): SeasonRecapStatusDTO? {
        val value = container.decode(UByte::class)
        return value as SeasonRecapStatusDTO
    }
}
