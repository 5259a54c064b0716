package hello.skip

import kicker.online.core.OnlineLeagueDTO
import skip.lib.SingleValueDecodingContainer

/**
 * Callable object reading the single-value container as Byte and returning the result cast to
 * OnlineLeagueDTO.
 */
object LeagueByteDecoder : (SingleValueDecodingContainer) -> Any {
    override operator fun invoke(container: SingleValueDecodingContainer): OnlineLeagueDTO { return container.decode(Byte::class) as OnlineLeagueDTO }
}
