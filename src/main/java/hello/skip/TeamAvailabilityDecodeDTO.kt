package hello.skip

import kicker.online.core.TeamAvailabilityDTO
import skip.lib.UnkeyedDecodingContainer

object TeamAvailabilityDecodeDTO: ((UnkeyedDecodingContainer) -> Any) {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        var value: TeamAvailabilityDTO
        // Decodes the next element of the unkeyed container as a whole TeamAvailabilityDTO.
        value = container.decode(TeamAvailabilityDTO::class)
        return value
    }
}
