/*
 * Reads the next element of an unkeyed container as Byte, casts it to OnlineLeagueDTO, and returns
 * it.
 */
package hello.skip

import kicker.online.core.OnlineLeagueDTO
import skip.lib.UnkeyedDecodingContainer

internal object LeaguesDecodeByte: Function1<UnkeyedDecodingContainer, Any> {
    override operator fun invoke(container: UnkeyedDecodingContainer): Any {
        return container.decode(Byte::class) as OnlineLeagueDTO
    }
}
