/*
 * Reads one String through decode_3 and casts it to SeasonRecapStatusDTO; the non-null cast throws
 * when the decoded value is not that type.
 */
package hello.skip

import kicker.online.core.SeasonRecapStatusDTO
import skip.lib.SingleValueDecodingContainer

internal object PostSeasonRecapSeenStringDecoder: (SingleValueDecodingContainer) -> SeasonRecapStatusDTO? {
    override operator fun invoke(container: SingleValueDecodingContainer): SeasonRecapStatusDTO? {
        val value = container.decode_3(String::class)
        return value as SeasonRecapStatusDTO
    }
}
