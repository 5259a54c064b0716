/*
 * Reads a UShort element from an unkeyed container and returns it cast to PlayerDTO, as a function
 * object.
 */
package hello.skip

import kicker.online.core.PlayerDTO
import skip.lib.UnkeyedDecodingContainer

object OwnPlayersUShortDecoder : (UnkeyedDecodingContainer) -> PlayerDTO {
    override fun invoke(container: UnkeyedDecodingContainer): PlayerDTO {
        return container.decode(UShort::class) as PlayerDTO
    }
}
