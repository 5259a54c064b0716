/*
 * Function object that reads a String from an unkeyed container and returns that value cast to
 * TeamAvailabilityDTO.
 */
package hello.skip

import kicker.online.core.TeamAvailabilityDTO
import skip.lib.UnkeyedDecodingContainer

object TeamAvailabilityDecodeString: ((UnkeyedDecodingContainer) -> Any) {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        return container.decode(String::class) as Any as TeamAvailabilityDTO
    }
}
