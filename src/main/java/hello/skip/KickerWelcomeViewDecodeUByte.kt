/*
 * Function object that reads one UByte from a single-value decoding container and returns it cast
 * to OnlineLeagueDTO.
 */
package hello.skip

import kicker.online.core.OnlineLeagueDTO
import skip.lib.SingleValueDecodingContainer

private object KickerWelcomeViewDecodeUByte : (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return container.decode(UByte::class) as OnlineLeagueDTO
    }
}
