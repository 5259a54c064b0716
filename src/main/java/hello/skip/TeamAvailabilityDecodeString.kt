package hello.skip

import kicker.online.core.TeamAvailabilityDTO
import skip.lib.UnkeyedDecodingContainer

object TeamAvailabilityDecodeString: ((UnkeyedDecodingContainer) -> Any) {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        var value: String
        // Consumes the next element as a String; the cast requires TeamAvailabilityDTO.
        value = container.decode(String::class)
        return value as Any as TeamAvailabilityDTO
    }
}
