/*
 * Reads the next element of an unkeyed container as UInt, casts it to OnlineLeagueDTO, and returns
 * it.
 */
package hello.skip

import kicker.online.core.OnlineLeagueDTO
import skip.lib.UnkeyedDecodingContainer

internal object LeaguesDecodeUInt: Function1<UnkeyedDecodingContainer, Any> {
    override operator fun invoke(container: UnkeyedDecodingContainer): Any {
        return container.decode(UInt::class) as OnlineLeagueDTO
    }
}
