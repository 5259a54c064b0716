/*
 * Function object that reads a UShort from an unkeyed container and returns that value cast to
 * TeamAvailabilityDTO.
 */
package hello.skip

import kicker.online.core.TeamAvailabilityDTO
import skip.lib.UnkeyedDecodingContainer

object TeamAvailabilityDecodeUShort: ((UnkeyedDecodingContainer) -> Any) {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        return container.decode(UShort::class) as Any as TeamAvailabilityDTO
    }
}
