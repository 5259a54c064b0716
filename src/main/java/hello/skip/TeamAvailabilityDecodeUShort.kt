package hello.skip

import kicker.online.core.TeamAvailabilityDTO
import skip.lib.UnkeyedDecodingContainer

object TeamAvailabilityDecodeUShort: ((UnkeyedDecodingContainer) -> Any) {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        var raw: UShort
        // Consumes the next element as UShort; the cast requires TeamAvailabilityDTO.
        raw = container.decode(UShort::class)
        return raw as Any as TeamAvailabilityDTO
    }
}
