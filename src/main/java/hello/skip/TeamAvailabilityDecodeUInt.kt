package hello.skip

import kicker.online.core.TeamAvailabilityDTO
import skip.lib.UnkeyedDecodingContainer

object TeamAvailabilityDecodeUInt: ((UnkeyedDecodingContainer) -> Any) {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        var raw: UInt
        // Consumes the next element as UInt; the cast requires TeamAvailabilityDTO.
        raw = container.decode(UInt::class)
        return raw as Any as TeamAvailabilityDTO
    }
}
