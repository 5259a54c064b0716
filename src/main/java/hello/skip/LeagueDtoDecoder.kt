package hello.skip

import kicker.online.core.OnlineLeagueDTO
import skip.lib.SingleValueDecodingContainer

/**
 * Callable object decoding the single-value container directly as OnlineLeagueDTO, so no cast is
 * applied.
 */
object LeagueDtoDecoder : (SingleValueDecodingContainer) -> Any {
    override operator fun invoke(container: SingleValueDecodingContainer): OnlineLeagueDTO { return container.decode(OnlineLeagueDTO::class) }
}
