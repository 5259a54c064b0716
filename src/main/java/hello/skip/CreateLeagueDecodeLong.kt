/*
 * Reads one Long from a single-value container, casts it to OnlineLeagueDTO and returns it as
 * Any?.
 */
package hello.skip

import kicker.online.core.OnlineLeagueDTO

import skip.lib.SingleValueDecodingContainer

object CreateLeagueDecodeLong: (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return container.decode(Long::class) as OnlineLeagueDTO
    }
}
