package hello.skip

import kicker.online.core.OnlineLeagueDTO
import skip.lib.SingleValueDecodingContainer

/**
 * Callable object reading the single-value container as ULong and returning the result cast to
 * OnlineLeagueDTO.
 */
object LeagueULongDecoder : (SingleValueDecodingContainer) -> Any {
    override operator fun invoke(container: SingleValueDecodingContainer): OnlineLeagueDTO { return container.decode(ULong::class) as OnlineLeagueDTO }
}
