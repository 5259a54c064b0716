/*
 * Reads a Double element from an unkeyed container and returns it cast to PlayerDTO, as a function
 * object.
 */
package hello.skip

import kicker.online.core.PlayerDTO
import skip.lib.UnkeyedDecodingContainer

object OwnPlayersDoubleDecoder : (UnkeyedDecodingContainer) -> PlayerDTO {
    override fun invoke(container: UnkeyedDecodingContainer): PlayerDTO {
        return container.decode(Double::class) as PlayerDTO
    }
}
