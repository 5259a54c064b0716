/*
 * Reads the next element of an unkeyed container as Float, casts it to OnlineLeagueDTO, and
 * returns it.
 */
package hello.skip

import kicker.online.core.OnlineLeagueDTO
import skip.lib.UnkeyedDecodingContainer

internal object LeaguesDecodeFloat: Function1<UnkeyedDecodingContainer, Any> {
    override operator fun invoke(container: UnkeyedDecodingContainer): Any {
        return container.decode(Float::class) as OnlineLeagueDTO
    }
}
