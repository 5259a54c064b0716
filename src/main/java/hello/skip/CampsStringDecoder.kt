/*
 * Reads one unkeyed container element as String, returning it cast to CampDTO.
 */
package hello.skip

import kicker.online.core.CampDTO
import skip.lib.UnkeyedDecodingContainer

object CampsStringDecoder : (UnkeyedDecodingContainer) -> Any {
    override operator fun invoke(container: UnkeyedDecodingContainer): CampDTO { return container.decode(String::class) as CampDTO }
}
