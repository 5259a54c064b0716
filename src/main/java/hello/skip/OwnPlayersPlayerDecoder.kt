/*
 * Singleton function object matching (UnkeyedDecodingContainer) -> PlayerDTO that has the unkeyed
 * container decode an element directly as PlayerDTO, with no cast.
 */
package hello.skip

import kicker.online.core.PlayerDTO
import skip.lib.UnkeyedDecodingContainer

/**
 * Decodes a whole PlayerDTO element.
 */
object OwnPlayersPlayerDecoder : (UnkeyedDecodingContainer) -> PlayerDTO {
    override fun invoke(container: UnkeyedDecodingContainer): PlayerDTO {
        return container.decode(PlayerDTO::class)
    }
}
