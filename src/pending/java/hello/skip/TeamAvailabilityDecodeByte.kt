/*
 * Function object that reads a Byte from an unkeyed container via SkipHelpers.decodeByteUnkeyed,
 * then returns it cast to TeamAvailabilityDTO.
 */
package hello.skip

import kicker.online.core.TeamAvailabilityDTO
import skip.lib.UnkeyedDecodingContainer

object TeamAvailabilityDecodeByte: ((UnkeyedDecodingContainer) -> Any) {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        var value: Byte
        value = SkipHelpers.decodeByteUnkeyed(Byte::class, container)
        return value as Any as TeamAvailabilityDTO
    }
}
