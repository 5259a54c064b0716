/*
 * Function object that reads one Byte from a single-value decoding container and returns it cast
 * to OnlineLeagueDTO.
 */
package hello.skip

import kicker.online.core.OnlineLeagueDTO
import skip.lib.SingleValueDecodingContainer

private object KickerWelcomeViewDecodeByte : (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return container.decode(Byte::class) as OnlineLeagueDTO
    }
}
