/*
 * Function object that reads a Short from an unkeyed container via SkipHelpers.decodeShortUnkeyed,
 * then returns it cast to TeamAvailabilityDTO.
 */
package hello.skip

import kicker.online.core.TeamAvailabilityDTO
import skip.lib.UnkeyedDecodingContainer

object TeamAvailabilityDecodeShort: ((UnkeyedDecodingContainer) -> Any) {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        var value: Short
        value = SkipHelpers.decodeShortUnkeyed(Short::class, container)
        return value as Any as TeamAvailabilityDTO
    }
}
