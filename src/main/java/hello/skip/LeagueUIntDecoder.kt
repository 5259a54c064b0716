package hello.skip

import kicker.online.core.OnlineLeagueDTO
import skip.lib.SingleValueDecodingContainer

/**
 * Callable object reading the single-value container as UInt and returning the result cast to
 * OnlineLeagueDTO.
 */
object LeagueUIntDecoder : (SingleValueDecodingContainer) -> Any {
    override operator fun invoke(container: SingleValueDecodingContainer): OnlineLeagueDTO { return container.decode(UInt::class) as OnlineLeagueDTO }
}
