/*
 * Reads one unkeyed container element as Boolean, returning it cast to CampDTO.
 */
package hello.skip

import kicker.online.core.CampDTO
import skip.lib.UnkeyedDecodingContainer

object CampsBooleanDecoder : (UnkeyedDecodingContainer) -> Any {
    override operator fun invoke(container: UnkeyedDecodingContainer): CampDTO { return container.decode(Boolean::class) as CampDTO }
}
