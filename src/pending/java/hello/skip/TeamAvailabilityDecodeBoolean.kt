/*
 * Function object that reads a Boolean from an unkeyed container via
 * SkipHelpers.decodeBooleanUnkeyed, then returns that value cast to TeamAvailabilityDTO.
 */
package hello.skip

import kicker.online.core.TeamAvailabilityDTO
import skip.lib.UnkeyedDecodingContainer

object TeamAvailabilityDecodeBoolean: ((UnkeyedDecodingContainer) -> Any) {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        var value: Boolean
        value = SkipHelpers.decodeBooleanUnkeyed(Boolean::class, container)
        return value as Any as TeamAvailabilityDTO
    }
}
