/*
 * Reads one unkeyed container element as Long, returning it cast to CampDTO.
 */
package hello.skip

import kicker.online.core.CampDTO
import skip.lib.UnkeyedDecodingContainer

object CampsLongDecoder : (UnkeyedDecodingContainer) -> Any {
    override operator fun invoke(container: UnkeyedDecodingContainer): CampDTO { return container.decode(Long::class) as CampDTO }
}
