/*
 * Reads a String element from an unkeyed container and returns it cast to PlayerDTO, as a function
 * object.
 */
package hello.skip

import kicker.online.core.PlayerDTO
import skip.lib.UnkeyedDecodingContainer

object OwnPlayersStringDecoder : (UnkeyedDecodingContainer) -> PlayerDTO {
    override fun invoke(container: UnkeyedDecodingContainer): PlayerDTO {
        return container.decode(String::class) as PlayerDTO
    }
}
