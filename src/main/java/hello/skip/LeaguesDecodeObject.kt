/*
 * Reads the next element of an unkeyed container directly as an OnlineLeagueDTO and returns it as
 * Any.
 */
package hello.skip

import kicker.online.core.OnlineLeagueDTO
import skip.lib.UnkeyedDecodingContainer

internal object LeaguesDecodeObject: Function1<UnkeyedDecodingContainer, Any> {
    override operator fun invoke(container: UnkeyedDecodingContainer): Any {
        return container.decode(OnlineLeagueDTO::class)
    }
}
