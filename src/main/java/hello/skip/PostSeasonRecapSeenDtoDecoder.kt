/*
 * Decodes a SeasonRecapStatusDTO straight from the single-value container, then applies a non-null
 * cast, so this function never returns null.
 */
package hello.skip

import kicker.online.core.SeasonRecapStatusDTO
import skip.lib.SingleValueDecodingContainer

internal object PostSeasonRecapSeenDtoDecoder: (SingleValueDecodingContainer) -> SeasonRecapStatusDTO? {
    override operator fun invoke(container: SingleValueDecodingContainer): SeasonRecapStatusDTO? {
        val value = container.decode(SeasonRecapStatusDTO::class)
        return value as SeasonRecapStatusDTO
    }
}
