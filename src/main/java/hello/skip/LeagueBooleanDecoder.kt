package hello.skip

import kicker.online.core.OnlineLeagueDTO
import skip.lib.SingleValueDecodingContainer

/**
 * Callable object reading the single-value container as Boolean and returning the result cast to
 * OnlineLeagueDTO.
 */
object LeagueBooleanDecoder : (SingleValueDecodingContainer) -> Any {
    override operator fun invoke(container: SingleValueDecodingContainer): OnlineLeagueDTO { return container.decode(Boolean::class) as OnlineLeagueDTO }
}
