/*
 * Function object that reads a ULong from an unkeyed container and returns that value cast to
 * TeamAvailabilityDTO.
 */
package hello.skip

import kicker.online.core.TeamAvailabilityDTO
import skip.lib.UnkeyedDecodingContainer

object TeamAvailabilityDecodeULong: ((UnkeyedDecodingContainer) -> Any) {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        return container.decode(ULong::class) as Any as TeamAvailabilityDTO
    }
}
