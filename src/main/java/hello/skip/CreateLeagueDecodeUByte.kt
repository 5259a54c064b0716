/*
 * Decodes one UByte from a single-value container, casts that value to OnlineLeagueDTO and returns
 * it as Any?.
 */
package hello.skip

import kicker.online.core.OnlineLeagueDTO

import skip.lib.SingleValueDecodingContainer

object CreateLeagueDecodeUByte: (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        val value = container.decode(UByte::class)
        return value as OnlineLeagueDTO
    }
}
