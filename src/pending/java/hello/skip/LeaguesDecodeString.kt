/*
 * Reads the next element through decode_3 as String, casts it to OnlineLeagueDTO, and returns it.
 */
package hello.skip

import kicker.online.core.OnlineLeagueDTO
import skip.lib.UnkeyedDecodingContainer

internal object LeaguesDecodeString: Function1<UnkeyedDecodingContainer, Any> {
    override operator fun invoke(container: UnkeyedDecodingContainer): Any {
        return container.decode_3(String::class) as OnlineLeagueDTO
    }
}
