/*
 * Function object that reads an Int from an unkeyed container via
 * SkipHelpers.decodeIntegerUnkeyed, then returns it cast to TeamAvailabilityDTO.
 */
package hello.skip

import kicker.online.core.TeamAvailabilityDTO
import skip.lib.UnkeyedDecodingContainer

object TeamAvailabilityDecodeInt: ((UnkeyedDecodingContainer) -> Any) {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        var value: Int
        value = SkipHelpers.decodeIntegerUnkeyed(Int::class, container)
        return value as Any as TeamAvailabilityDTO
    }
}
