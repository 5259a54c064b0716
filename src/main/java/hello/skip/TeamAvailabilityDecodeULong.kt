package hello.skip

import kicker.online.core.TeamAvailabilityDTO
import skip.lib.UnkeyedDecodingContainer

object TeamAvailabilityDecodeULong: ((UnkeyedDecodingContainer) -> Any) {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        var raw: ULong
        // Consumes the next element as ULong; the cast requires TeamAvailabilityDTO.
        raw = container.decode(ULong::class)
        return raw as Any as TeamAvailabilityDTO
    }
}
