/*
 * Reads one unkeyed container element directly as CampDTO, returning it without any cast.
 */
package hello.skip

import kicker.online.core.CampDTO
import skip.lib.UnkeyedDecodingContainer

object CampsDtoDecoder : (UnkeyedDecodingContainer) -> Any {
    override operator fun invoke(container: UnkeyedDecodingContainer): CampDTO { return container.decode(CampDTO::class) }
}
