package hello.skip

import kicker.online.core.OnlineLeagueDTO
import skip.lib.SingleValueDecodingContainer

/**
 * Callable object reading the single-value container as Short and returning the result cast to
 * OnlineLeagueDTO.
 */
object LeagueShortDecoder : (SingleValueDecodingContainer) -> Any {
    override operator fun invoke(container: SingleValueDecodingContainer): OnlineLeagueDTO { return container.decode(Short::class) as OnlineLeagueDTO }
}
