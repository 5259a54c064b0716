package hello.skip

import kicker.online.core.OnlineLeagueDTO
import skip.lib.SingleValueDecodingContainer

/**
 * Callable object reading the single-value container as UShort and returning the result cast to
 * OnlineLeagueDTO.
 */
object LeagueUShortDecoder : (SingleValueDecodingContainer) -> Any {
    override operator fun invoke(container: SingleValueDecodingContainer): OnlineLeagueDTO { return container.decode(UShort::class) as OnlineLeagueDTO }
}
