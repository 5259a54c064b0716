/*
 * Reads a Float element from an unkeyed container and returns it cast to PlayerDTO, as a function
 * object.
 */
package hello.skip

import kicker.online.core.PlayerDTO
import skip.lib.UnkeyedDecodingContainer

object OwnPlayersFloatDecoder : (UnkeyedDecodingContainer) -> PlayerDTO {
    override fun invoke(container: UnkeyedDecodingContainer): PlayerDTO {
        return container.decode(Float::class) as PlayerDTO
    }
}
