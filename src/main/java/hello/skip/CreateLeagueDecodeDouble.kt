/*
 * Reads one Double from a single-value container, casts it to OnlineLeagueDTO and returns it as
 * Any?.
 */
package hello.skip

import kicker.online.core.OnlineLeagueDTO

import skip.lib.SingleValueDecodingContainer

object CreateLeagueDecodeDouble: (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return container.decode(Double::class) as OnlineLeagueDTO
    }
}
