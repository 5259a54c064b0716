/*
 * Function object that reads a UInt from an unkeyed container and returns that value cast to
 * TeamAvailabilityDTO.
 */
package hello.skip

import kicker.online.core.TeamAvailabilityDTO
import skip.lib.UnkeyedDecodingContainer

object TeamAvailabilityDecodeUInt: ((UnkeyedDecodingContainer) -> Any) {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        return container.decode(UInt::class) as Any as TeamAvailabilityDTO
    }
}
