/*
 * Reads one unkeyed container element as Float, returning it cast to CampDTO.
 */
package hello.skip

import kicker.online.core.CampDTO
import skip.lib.UnkeyedDecodingContainer

object CampsFloatDecoder : (UnkeyedDecodingContainer) -> Any {
    override operator fun invoke(container: UnkeyedDecodingContainer): CampDTO { return container.decode(Float::class) as CampDTO }
}
