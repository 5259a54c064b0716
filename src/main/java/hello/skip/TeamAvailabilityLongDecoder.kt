/*
 * A callable object that reads the next unkeyed element as a Long and casts it to
 * TeamAvailabilityDTO.
 */
package hello.skip

import kicker.online.core.TeamAvailabilityDTO
import skip.lib.UnkeyedDecodingContainer

object TeamAvailabilityLongDecoder : (UnkeyedDecodingContainer) -> Any {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        return container.decode(Long::class) as TeamAvailabilityDTO
    }
}
