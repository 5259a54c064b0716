/*
 * A callable object that reads the next unkeyed element as a Double and casts it to
 * TeamAvailabilityDTO.
 */
package hello.skip

import kicker.online.core.TeamAvailabilityDTO
import skip.lib.UnkeyedDecodingContainer

object TeamAvailabilityDoubleDecoder : (UnkeyedDecodingContainer) -> Any {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        return container.decode(Double::class) as TeamAvailabilityDTO
    }
}
