/*
 * Reads the next element of an unkeyed container as Double, casts it to OnlineLeagueDTO, and
 * returns it.
 */
package hello.skip

import kicker.online.core.OnlineLeagueDTO
import skip.lib.UnkeyedDecodingContainer

internal object LeaguesDecodeDouble: Function1<UnkeyedDecodingContainer, Any> {
    override operator fun invoke(container: UnkeyedDecodingContainer): Any {
        return container.decode(Double::class) as OnlineLeagueDTO
    }
}
